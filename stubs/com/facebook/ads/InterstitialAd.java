// Stand-in for the Audience Network ad service, which is not rebuilt here: no ad server, so no ad
// ever loads: isAdLoaded() stays false and a load with a listener reports an error to it.
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad for one placement. */
public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public void loadAd(LoadAdConfig config) {
        if (config.listener != null) {
            config.listener.onError(this, new AdError("no ad server"));
        }
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    /** What a load is given: the listener to tell. */
    public static class LoadAdConfig {

        InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
