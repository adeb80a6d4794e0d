/*
 * Is the listener an InterstitialAd reports to. The activity is kept only for the isFinishing
 * check. Every callback writes a log line under the class's simple name, at debug level except
 * onError, and tests look these lines up by their exact text.
 */
package links.shared.ui.list;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the interstitial as soon as it has loaded, unless its activity is finishing, and logs the
 * other callbacks.
 */
public class InterstitialListener implements InterstitialAdListener {

    public final String logTag = InterstitialListener.class.getSimpleName();
    public final Activity activity;

    public InterstitialListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
        // The cast holds only while this listener is attached to an InterstitialAd. A load that
        // completes after finish() has been called is dropped, not deferred.
        if (!activity.isFinishing()) {
            ((InterstitialAd) ad).show();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.d(logTag, "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.d(logTag, "Interstitial ad dismissed.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(logTag, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(logTag, "Interstitial ad impression logged!");
    }
}
