// Stand-in for the StartApp ad service, which is not rebuilt here: no ad server, so no ad ever
// loads.
package com.startapp.sdk.adsbase;

import android.content.Context;

/** A full-screen ad. */
public class StartAppAd {

    public StartAppAd(Context context) {
    }
}
