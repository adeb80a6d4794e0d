// Stand-in for the Audience Network ads SDK and its ad service, which cannot run or be reached here:
// why an ad failed.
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
