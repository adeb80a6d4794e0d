// Stand-in for the Audience Network ads SDK and its ad service, which cannot run or be reached here:
// a native banner ad with sample texts that reports loaded at once, and clicked when a view
// registered for interaction is tapped.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeBannerAd implements Ad {

    private NativeAdListener listener;
    private final List<View> clickableViews = new ArrayList<>();

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Reports loaded synchronously and never fails, unlike the SDK, which loads
        // asynchronously.
        listener.onAdLoaded(this);
    }

    public String getAdvertiserName() {
        return "Sample advertiser";
    }

    public String getAdSocialContext() {
        return "Sample social context";
    }

    public boolean hasCallToAction() {
        // Always true here; the SDK reports whether the loaded ad has a call to action.
        return true;
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View view, AdIconView iconView, List<View> clickableViews) {
        for (View v : clickableViews) {
            v.setOnClickListener(clicked -> listener.onAdClicked(this));
        }
        this.clickableViews.addAll(clickableViews);
    }

    public void unregisterView() {
        for (View v : clickableViews) {
            v.setOnClickListener(null);
        }
        clickableViews.clear();
    }

    public void destroy() {
        unregisterView();
    }
}
