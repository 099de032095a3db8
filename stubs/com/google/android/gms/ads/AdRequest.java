// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; a load
// completes at once and tells its listener the ad loaded; nothing is ever shown.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
