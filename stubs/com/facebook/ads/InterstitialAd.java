// Stand-in for the Audience Network ads SDK and its ad service, which cannot run or be reached here:
// an interstitial that reports loaded at once and, when shown, displayed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Calls back synchronously and never errs; the SDK loads asynchronously.
        listener.onAdLoaded(this);
    }

    public boolean show() {
        listener.onInterstitialDisplayed(this);
        return true;
    }

    public void destroy() {
    }
}
