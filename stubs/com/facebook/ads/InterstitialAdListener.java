// Stand-in for the Facebook Audience Network SDK, which no registry here serves: no network; a
// load completes at once and tells its listener the ad loaded; nothing is ever shown.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
