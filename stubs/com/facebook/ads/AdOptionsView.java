// Stand-in for the Audience Network ads SDK and its ad service, which cannot run or be reached here:
// a plain view for a native ad's AdChoices.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {

    public AdOptionsView(Context context, NativeBannerAd ad, NativeAdLayout layout) {
        // Ignores the ad and layout; the SDK's view shows that ad's AdChoices icon.
        super(context);
    }
}
