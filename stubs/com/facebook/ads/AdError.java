// Stand-in for the Facebook Audience Network SDK, which no registry here serves: no network; a
// load completes at once and tells its listener the ad loaded; nothing is ever shown.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
