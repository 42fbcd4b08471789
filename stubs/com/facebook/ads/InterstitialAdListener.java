// Stand-in for the Audience Network ad service, which is not rebuilt here: no ad server, so no ad
// ever loads.
package com.facebook.ads;

/** Told what happens to a full-screen ad. */
public interface InterstitialAdListener {

    void onError(Ad ad, AdError adError);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
