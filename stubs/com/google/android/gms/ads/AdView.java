// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; a load
// completes at once and tells its listener the ad loaded; nothing is ever shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** An empty banner view, inflated from layout XML. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing to load without a network: the banner stays empty. */
    public void loadAd(AdRequest request) {
        // Hides itself, where the real view fetches a banner.
        setVisibility(GONE);
    }
}
