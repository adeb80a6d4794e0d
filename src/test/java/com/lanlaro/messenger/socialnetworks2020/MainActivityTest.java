/*
 * Robolectric tests that build MainActivity through its full lifecycle, with the ads SDK replaced
 * by the stubs, and assert what a user would see or trigger. Every test starts from launch(), then
 * reads outcomes through shadows: started intents, log lines by tag, toasts and dialogs. The stub
 * ads call back synchronously, so ad results are in place once launch() returns. The update test
 * edits the package info before launching, because the check happens at startup.
 */
package com.lanlaro.messenger.socialnetworks2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdOptionsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs tasks queued on the main looper during setup, so their effects are visible to the
        // assertions that follow.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String startedLink(MainActivity activity) {
        // Pops the oldest started intent off the shadow's queue, so each call consumes one and a
        // later call sees the next; null means nothing is left.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("link");
    }

    private static boolean logged(String tag, String message) {
        // Needs an exact match of the whole message under the given tag, which is the simple name
        // of the class that logged it.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    private static void assertItem(RecyclerView list, int position, boolean iconShown, String title) {
        // getChildAt counts laid-out rows, which matches the adapter position only while the list
        // sits at its top, as it does right after launch.
        View item = list.getChildAt(position);
        ImageView icon = item.findViewById(R.id.link_icon);
        TextView text = item.findViewById(R.id.link_title);
        // An icon counts as shown only when it is visible and also has a drawable.
        assertEquals(iconShown, icon.getVisibility() == View.VISIBLE && icon.getDrawable() != null);
        assertEquals(!title.isEmpty(), text.getVisibility() == View.VISIBLE);
        assertEquals(title, text.getText().toString());
    }

    @Test
    public void launchShowsElevenListsWithIconsAndTitles() {
        MainActivity activity = launch();
        RecyclerView[] lists = {activity.appsRecycler, activity.shoppingRecycler, activity.foodRecycler,
                activity.socialNetworksRecycler, activity.entertainmentRecycler, activity.travelRecycler,
                activity.sportsRecycler, activity.rechargeRecycler, activity.newsRecycler,
                activity.servicesRecycler, activity.healthRecycler};
        // Expected adapter sizes, index for index with lists; a change to any list's data must be
        // mirrored here.
        int[] counts = {32, 12, 8, 20, 8, 9, 6, 6, 9, 9, 8};
        for (int i = 0; i < lists.length; i++) {
            assertEquals(counts[i], lists[i].getAdapter().getItemCount());
            assertTrue(lists[i].getChildCount() > 0);
        }
        assertItem(activity.appsRecycler, 0, true, "Games");
        // The first travel item has an icon and an empty title, so its title view is hidden.
        assertItem(activity.travelRecycler, 0, true, "");
        // The first sports item has no icon; its view type 5 is passed straight through by the
        // adapter.
        assertItem(activity.sportsRecycler, 0, false, "Football");
        assertEquals(5, activity.sportsRecycler.getAdapter().getItemViewType(0));
    }

    @Test
    public void backRunsExitHandlerThenFinishes() {
        MainActivity activity = launch();
        activity.onBackPressed();
        assertTrue(logged("ExitHandler", "Exiting the app."));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingAListItemOpensItsLink() {
        MainActivity activity = launch();
        activity.shoppingRecycler.getChildAt(1).performClick();
        assertEquals("https://inr.deals/ljCxS", startedLink(activity));
    }

    @Test
    public void webActivityLoadsTheLinkItIsStartedWith() {
        MainActivity activity = launch();
        activity.findViewById(R.id.privacy_policy).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Replays the started intent into a real WebActivity, so the extra is followed from the
        // click all the way to loadUrl.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("https://privacy-policy.example/privacy.html", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void searchOpensGoogleForWordsAndAddressesAsTyped() {
        MainActivity activity = launch();
        activity.searchBox.setText(" cheap flights ");
        activity.findViewById(R.id.go_btn).performClick();
        // Words are expected trimmed, with the inner space encoded as %20 rather than +.
        assertEquals("https://www.google.com/search?q=cheap%20flights", startedLink(activity));

        TextView.OnEditorActionListener listener = shadowOf(activity.searchBox).getOnEditorActionListener();
        activity.searchBox.setText("https://example.com/a?b=c");
        // The search action must be consumed, returning true, and an address is opened as typed
        // instead of searched.
        assertTrue(listener.onEditorAction(activity.searchBox, EditorInfo.IME_ACTION_SEARCH, null));
        assertEquals("https://example.com/a?b=c", startedLink(activity));
        assertFalse(listener.onEditorAction(activity.searchBox, EditorInfo.IME_ACTION_DONE, null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void privacyPolicyOpensThePolicy() {
        MainActivity activity = launch();
        activity.findViewById(R.id.privacy_policy).performClick();
        assertEquals("https://privacy-policy.example/privacy.html", startedLink(activity));
    }

    @Test
    public void whatsAppChatOpensWithNumberAndMessage() {
        MainActivity activity = launch();
        ((TextView) activity.findViewById(R.id.whatsAppNumber)).setText(" 911234567890 ");
        ((TextView) activity.findViewById(R.id.whatsAppMessage)).setText("Hi & bye");
        activity.findViewById(R.id.start_chat_btn).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The number is expected trimmed; in the text, & becomes %26 and each space %20.
        assertEquals("https://api.whatsapp.com/send?phone=911234567890&text=Hi%20%26%20bye", intent.getDataString());
    }

    @Test
    public void whatsAppChatWithoutNumberShowsToast() {
        MainActivity activity = launch();
        ((TextView) activity.findViewById(R.id.whatsAppMessage)).setText("Hi");
        // An empty number must stop the chat with a toast before any intent is started.
        activity.findViewById(R.id.start_chat_btn).performClick();
        assertEquals("Whatsapp Number is required...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void eachNativeAdContainerGetsItsOwnAdWithAdChoices() {
        MainActivity activity = launch();
        int[] containers = {R.id.native_ad_container1, R.id.native_ad_container2, R.id.native_ad_container3,
                R.id.native_ad_container4, R.id.native_ad_container5};
        // The stub NativeBannerAd loads synchronously, so each of the five containers is expected
        // to hold a filled ad right after launch.
        for (int id : containers) {
            View ad = activity.findViewById(id);
            TextView title = ad.findViewById(R.id.native_ad_title);
            assertFalse(title.getText().toString().isEmpty());
            assertEquals(View.VISIBLE, ad.findViewById(R.id.native_ad_call_to_action).getVisibility());
            ViewGroup adChoices = ad.findViewById(R.id.ad_choices_container);
            // Exactly one AdOptionsView per ad; adding another on a second load would fail here.
            assertEquals(1, adChoices.getChildCount());
            assertTrue(adChoices.getChildAt(0) instanceof AdOptionsView);
        }
    }

    @Test
    public void bannerIsInItsContainerAndInterstitialShownOnceLoaded() {
        MainActivity activity = launch();
        ViewGroup banner = activity.findViewById(R.id.banner_container);
        // View does not override equals, so this demands the very AdView held in bannerAd.
        assertEquals(activity.bannerAd, banner.getChildAt(0));
        // The stub InterstitialAd reports loaded inside loadAd and logs displayed from show, so
        // this holds right after launch.
        assertTrue(logged("InterstitialListener", "Interstitial ad displayed."));
    }

    @Test
    public void interstitialIsNotShownOnAFinishingActivity() {
        MainActivity activity = launch();
        // Drops the displayed line logged during launch, so only the reload after finish() is
        // judged.
        ShadowLog.clear();
        activity.finish();
        // The stub calls onAdLoaded at once; the listener sees isFinishing and skips show().
        activity.interstitialAd.loadAd();
        assertFalse(logged("InterstitialListener", "Interstitial ad displayed."));
    }

    @Test
    public void currentVersionShowsNoUpdateDialog() {
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void olderVersionShowsUpdateDialogThatOpensTheStore() {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // A versionCode of 0, set before launch, is below any positive required code, so the
        // dialog must appear.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(packageName).versionCode = 0;
        MainActivity activity = launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        TextView message = dialog.findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith("A new version of the application is available"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's click is delivered through a handler message, so the looper is idled before
        // the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + packageName, intent.getDataString());
        assertTrue(activity.isFinishing());
    }
}
