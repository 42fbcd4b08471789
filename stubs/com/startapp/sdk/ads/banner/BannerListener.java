// Stand-in for the StartApp ad service, which is not rebuilt here: no ad server, so no banner ever
// loads.
package com.startapp.sdk.ads.banner;

import android.view.View;

/** Told what happens to a banner. */
public interface BannerListener {

    void onReceiveAd(View banner);

    void onFailedToReceiveAd(View banner);

    void onClick(View banner);

    void onImpression(View banner);
}
