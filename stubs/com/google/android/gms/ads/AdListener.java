// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; a load
// completes at once and tells its listener the ad loaded; nothing is ever shown.
package com.google.android.gms.ads;

/** Callbacks an app overrides as it needs; by default they do nothing. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
