// Stand-in for the Audience Network ad service, which is not rebuilt here: no ad server, so no ad
// ever loads.
package com.facebook.ads;

/** Why an ad did not load. */
public class AdError {

    final String message;

    AdError(String message) {
        this.message = message;
    }
}
