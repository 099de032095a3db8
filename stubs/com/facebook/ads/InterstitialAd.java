// Stand-in for the Facebook Audience Network SDK, which no registry here serves: no network; a
// load completes at once and tells its listener the ad loaded; nothing is ever shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfig buildLoadAdConfig() {
        return new InterstitialAdLoadConfig();
    }

    public void loadAd(InterstitialAdLoadConfig config) {
        // Calls onAdLoaded at once; the real SDK loads over the network and may report onError.
        if (config.listener != null) {
            config.listener.onAdLoaded(this);
        }
    }

    /** Shows nothing: there is no ad. */
    public boolean show() {
        return false;
    }

    /** The load config and its builder in one. */
    public static class InterstitialAdLoadConfig {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialAdLoadConfig build() {
            return this;
        }
    }
}
