// Stand-in for the StartApp ad service, which is not rebuilt here: no ad server, so no banner ever
// loads; a load reports the failure to the listener, and the view stays empty.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The banner view that a layout names. */
public class Banner extends FrameLayout {

    BannerListener listener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onFailedToReceiveAd(this);
        }
    }
}
