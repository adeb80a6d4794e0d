// Stand-in for the Audience Network ads SDK and its ad service, which cannot run or be reached here:
// an empty view of the banner's height; loading and destroying it do nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.height * context.getResources().getDisplayMetrics().density)));
    }

    /**
     * Fetches nothing; the SDK's AdView requests a banner and fills this view.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
