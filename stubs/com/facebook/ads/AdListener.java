// Stand-in for the Facebook Audience Network SDK, which no registry here serves: no network; a
// load completes at once and tells its listener the ad loaded; nothing is ever shown.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
