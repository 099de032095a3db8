// Stand-in for the Facebook Audience Network SDK, which no registry here serves: no network; a
// load completes at once and tells its listener the ad loaded; nothing is ever shown.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** An empty banner view. */
public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    /** There is no ad to show, so the banner takes no room. */
    public void loadAd(AdViewLoadConfig config) {
        setVisibility(GONE);
        // Unlike the real SDK's network load, which reports onAdLoaded or onError later, this
        // succeeds at once.
        if (config.listener != null) {
            config.listener.onAdLoaded(this);
        }
    }

    /** The load config and its builder in one. */
    public static class AdViewLoadConfig {
        private AdListener listener;

        public AdViewLoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
