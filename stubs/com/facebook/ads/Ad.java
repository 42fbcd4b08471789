// Stand-in for the Audience Network ad service, which is not rebuilt here: no ad server, so no ad
// ever loads.
package com.facebook.ads;

/** An ad, as the listeners receive it. */
public interface Ad {
}
