// Stand-in for the StartApp ad service, which is not rebuilt here: no ad server to send the
// consent to.
package com.startapp.sdk.adsbase;

import android.content.Context;

/** The ad service's settings. */
public class StartAppSDK {

    public static void setUserConsent(Context context, String type, long timestamp, boolean enabled) {
    }
}
