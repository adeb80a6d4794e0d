/*
 * Builds a home screen of link lists by category, a search box, a chat shortcut and several ad
 * slots, and hands browsing off to other activities. onCreate does all the wiring in a fixed
 * order: it finds the views, attaches listeners, fills each RecyclerView with LinkItem entries
 * through a LinkAdapter, starts five native banner loads plus a banner and an interstitial, and
 * runs the update check last. Typed input goes through performSearch, which turns it into a URL
 * and passes it to WebActivity under the "link" extra; the privacy-policy button uses the same
 * extra. Each ad object created here is kept in a field or list so onDestroy can release it.
 */
package com.lanlaro.messenger.socialnetworks2020;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import links.shared.ui.list.InterstitialListener;
import links.shared.ui.list.LinkAdapter;
import links.shared.ui.list.LinkItem;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import update.core.dialog.UpdateChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * Every view field is assigned in onCreate, so methods that use those fields, such as
 * performSearch and the two setup methods, must not run before those lookups.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Tag for the native-ad listener's log lines; the simple class name gives "MainActivity".
     */
    public final String logTag = MainActivity.class.getSimpleName();
    public EditText searchBox;
    public RecyclerView appsRecycler, shoppingRecycler, foodRecycler, socialNetworksRecycler, entertainmentRecycler, travelRecycler, sportsRecycler, rechargeRecycler, newsRecycler, servicesRecycler, healthRecycler;
    /**
     * Prefix for icon URIs. Appending an int drawable id gives an android.resource URI that names
     * the drawable by its numeric id within this package, as the prefix followed by the id's
     * decimal digits.
     */
    public String iconBaseUri = "android.resource://com.lanlaro.messenger.socialnetworks2020/";
    /**
     * Held as a field so onDestroy can destroy it; it is created and loaded in onCreate.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    /**
     * Each native banner created by loadNativeBannerAd is added here so onDestroy can destroy it.
     * With the five calls in onCreate, the list holds five entries for each activity instance.
     */
    public List<NativeBannerAd> nativeBannerAds = new ArrayList<>();

    @Override
    public void onBackPressed() {
        // Runs the exit hook, then calls finishAffinity. That call finishes this activity and the
        // activities directly below it in the current task that share its affinity, so back leaves
        // the app instead of returning to an earlier screen.
        ExitHandler.beforeExit();
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_main);

        // The update check itself runs only at the end of onCreate.
        UpdateChecker updateChecker = new UpdateChecker(MainActivity.this);

        searchBox = findViewById(R.id.search_box_et);
        Button goBtn = findViewById(R.id.go_btn);

        // These references are used by the blocks below and by setupServicesList and
        // setupHealthList, so those calls must come after this point.
        appsRecycler = findViewById(R.id.item1Rv);
        shoppingRecycler = findViewById(R.id.item3Rv);
        foodRecycler = findViewById(R.id.item4Rv);
        socialNetworksRecycler = findViewById(R.id.item5Rv);
        entertainmentRecycler = findViewById(R.id.item6Rv);
        travelRecycler = findViewById(R.id.item7Rv);
        sportsRecycler = findViewById(R.id.item8Rv);
        rechargeRecycler = findViewById(R.id.item9Rv);
        newsRecycler = findViewById(R.id.item10Rv);
        servicesRecycler = findViewById(R.id.item11Rv);
        healthRecycler = findViewById(R.id.item12Rv);

        // Returning true only for the search action consumes that event. Any other action returns
        // false, so the keyboard's default handling still applies.
        searchBox.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });

        // The Go button and the keyboard search action share performSearch, so both read the same
        // trimmed text.
        goBtn.setOnClickListener(v -> performSearch());

        findViewById(R.id.privacy_policy).setOnClickListener(v -> {
            // Opens the in-app web view with a fixed policy page under the "link" extra, the same
            // key that performSearch uses.
            Intent i = new Intent(MainActivity.this, WebActivity.class);
            i.putExtra("link", "https://privacy-policy.example/privacy.html");
            startActivity(i);
        });

        // The lambda below captures both TextViews and reads them at click time, so the chat link
        // uses whatever is typed when the button is pressed, not when the listener is set up.
        TextView whatsAppNumber = findViewById(R.id.whatsAppNumber);
        TextView whatsAppMessage = findViewById(R.id.whatsAppMessage);

        findViewById(R.id.start_chat_btn).setOnClickListener(v -> openWhatsAppChat(whatsAppNumber, whatsAppMessage, v));

        // Five native ad slots. Each gets its own NativeBannerAd through loadNativeBannerAd near
        // the end of onCreate.
        NativeAdLayout nativeBannerAdContainer1 = findViewById(R.id.native_ad_container1);
        NativeAdLayout nativeBannerAdContainer2 = findViewById(R.id.native_ad_container2);
        NativeAdLayout nativeBannerAdContainer3 = findViewById(R.id.native_ad_container3);
        NativeAdLayout nativeBannerAdContainer4 = findViewById(R.id.native_ad_container4);
        NativeAdLayout nativeBannerAdContainer5 = findViewById(R.id.native_ad_container5);

        {
            // Each LinkItem gets an int passed through unchanged, then an icon URI built from
            // iconBaseUri, a name and a URL. This list mixes the values 1 and 3, while every other
            // list uses a single value.
            ArrayList<LinkItem> items = new ArrayList<>();
            items.add(new LinkItem(1, iconBaseUri + R.drawable.games, "Games", "https://www.gamezop.com/?id=YOUR_PUBLISHER_ID"));
            items.add(new LinkItem(1, iconBaseUri + R.drawable.facebook, "Facebook", "https://facebook.com/"));
            items.add(new LinkItem(1, iconBaseUri + R.drawable.instagram, "Instagram", "https://instagram.com/?hl=en"));
            items.add(new LinkItem(1, iconBaseUri + R.drawable.youtube, "Youtube", "https://youtube.com/"));
            items.add(new LinkItem(1, iconBaseUri + R.drawable.amazon, "Amazon", "https://www.amazon.in/?tag=YOUR_AFFILIATE_TAG"));
            items.add(new LinkItem(1, iconBaseUri + R.drawable.flipkart, "Flipkart", "https://www.flipkart.com/?affid=YOUR_AFFILIATE_ID"));
            items.add(new LinkItem(1, iconBaseUri + R.drawable.shopclues, "Shopclues", "https://inr.deals/0m6w9"));
            items.add(new LinkItem(1, iconBaseUri + R.drawable.aliexpress, "Aliexpress", "https://inr.deals/OUDx7"));
            items.add(new LinkItem(1, iconBaseUri + R.drawable.bookmyshow, "BookMyShow", "https://inr.deals/nXKhY"));
            items.add(new LinkItem(1, iconBaseUri + R.drawable.paytm, "Paytm", "https://inr.deals/ijpkH"));
            items.add(new LinkItem(1, iconBaseUri + R.drawable.swiggy, "Swiggy", "https://inr.deals/3yfgl"));
            items.add(new LinkItem(1, iconBaseUri + R.drawable.whatsapp, "Whatsapp", "https://web.whatsapp.com/"));
            items.add(new LinkItem(1, iconBaseUri + R.drawable.netflix, "Netflix", "https://www.netflix.com/"));
            items.add(new LinkItem(1, iconBaseUri + R.drawable.snapchat, "Snapchat", "https://www.snapchat.com/"));
            items.add(new LinkItem(1, iconBaseUri + R.drawable.tiktok, "Tiktok", "https://www.tiktok.com/foryou/?lang=en"));
            items.add(new LinkItem(1, iconBaseUri + R.drawable.vk, "VK", "https://m.vk.com/"));
            items.add(new LinkItem(1, iconBaseUri + R.drawable.linkedin, "Linkedin", "https://www.linkedin.com/"));
            items.add(new LinkItem(1, iconBaseUri + R.drawable.wechat, "We Chat", "https://www.wechat.com/"));
            items.add(new LinkItem(1, iconBaseUri + R.drawable.blogger, "Blogger", "https://www.blogger.com/"));
            items.add(new LinkItem(1, iconBaseUri + R.drawable.foursquare, "Foursquare", "https://foursquare.com/"));

            // This second group repeats, entry for entry, the last twelve items of the social
            // networks list below, with the same value 3.
            items.add(new LinkItem(3, iconBaseUri + R.drawable.messanger, "Messenger", "https://www.messenger.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.telegram, "Telegram", "https://web.telegram.org"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.ok_ru, "OK", "https://m.ok.ru/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.line, "Line", "https://line.me/en-US/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.hi5, "Hi5", "https://secure.hi5.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.buzzfeed, "BuzzFeed", "https://www.buzzfeed.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.medium, "Medium", "https://medium.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.reddit, "Reddit", "https://www.reddit.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.zoosk, "Zoosk", "https://www.zoosk.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.okcupid, "okcupid", "https://www.okcupid.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.yelp, "Yelp", "https://www.yelp.nl/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.xing, "Xing", "https://www.xing.com/"));

            LinkAdapter mAdapter = new LinkAdapter(this, items);

            // Unlike the other lists, this one gets its adapter without the fixed-size and
            // transient-state calls.
            appsRecycler.setAdapter(mAdapter);
        }

        {
            ArrayList<LinkItem> shopping = new ArrayList<>();

            shopping.add(new LinkItem(3, iconBaseUri + R.drawable._2gud, "2gud", "https://www.2gud.com/?affid=YOUR_AFFILIATE_ID"));
            shopping.add(new LinkItem(3, iconBaseUri + R.drawable.banggood, "Banggood", "https://inr.deals/ljCxS"));
            shopping.add(new LinkItem(3, iconBaseUri + R.drawable.limeroad, "Limeroad", "https://inr.deals/5HxWJ"));
            shopping.add(new LinkItem(3, iconBaseUri + R.drawable.tatacliq, "Tata Cliq", "https://inr.deals/ZPMxi"));
            shopping.add(new LinkItem(3, iconBaseUri + R.drawable.snapdeal, "Snapdeal", "https://inr.deals/RFEUi"));
            shopping.add(new LinkItem(3, iconBaseUri + R.drawable.jabong, "Jabong", "https://inr.deals/uFHvz"));
            shopping.add(new LinkItem(3, iconBaseUri + R.drawable.shopclues, "Shopclues", "https://inr.deals/0m6w9"));
            shopping.add(new LinkItem(3, iconBaseUri + R.drawable.myntra, "Myntra", "https://inr.deals/Z84i9"));
            shopping.add(new LinkItem(3, iconBaseUri + R.drawable.amazon, "Amazon", "https://www.amazon.in/?tag=YOUR_AFFILIATE_TAG"));
            shopping.add(new LinkItem(3, iconBaseUri + R.drawable.flipkart, "Flipkart", "https://www.flipkart.com/?affid=YOUR_AFFILIATE_ID"));
            shopping.add(new LinkItem(3, iconBaseUri + R.drawable.paytmmall, "Paytm Mall", "https://inr.deals/FHv43"));
            shopping.add(new LinkItem(3, iconBaseUri + R.drawable.aliexpress, "Aliexpress", "https://inr.deals/OUDx7"));

            LinkAdapter shoppingAdapter = new LinkAdapter(this, shopping);
            // setHasFixedSize(true) tells the RecyclerView that adapter changes will not change
            // its own size, so item updates need no full relayout. setHasTransientState(true)
            // marks the view as holding transient state. Every list after this one gets the same
            // pair of calls.
            shoppingRecycler.setHasFixedSize(true);
            shoppingRecycler.setHasTransientState(true);
            shoppingRecycler.setAdapter(shoppingAdapter);
        }

        {
            ArrayList<LinkItem> food = new ArrayList<>();

            food.add(new LinkItem(3, iconBaseUri + R.drawable.dominos, "Dominos", "https://inr.deals/Nk5jz"));
            food.add(new LinkItem(3, iconBaseUri + R.drawable.swiggy, "Swiggy", "https://inr.deals/3yfgl"));
            food.add(new LinkItem(3, iconBaseUri + R.drawable.foodpanda, "Foodpanda", "https://www.foodpanda.com/"));
            food.add(new LinkItem(3, iconBaseUri + R.drawable.kfc, "kfc", "https://inr.deals/k8OrA"));
            food.add(new LinkItem(3, iconBaseUri + R.drawable.zomato, "Zomato", "https://inr.deals/RI7vP"));
            food.add(new LinkItem(3, iconBaseUri + R.drawable.faasos, "Faasos", "https://www.faasos.com/"));
            food.add(new LinkItem(3, iconBaseUri + R.drawable.pizzahut, "Pizzahut", "https://inr.deals/vCwPr"));
            food.add(new LinkItem(3, iconBaseUri + R.drawable.bigbasket, "Big Basket", "https://www.bigbasket.com/"));

            LinkAdapter mAdapter = new LinkAdapter(this, food);
            foodRecycler.setHasFixedSize(true);
            foodRecycler.setHasTransientState(true);
            foodRecycler.setAdapter(mAdapter);
        }

        {
            ArrayList<LinkItem> items = new ArrayList<>();

            items.add(new LinkItem(3, iconBaseUri + R.drawable.facebook, "Facebook", "https://www.facebook.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.instagram, "Instagram", "https://www.instagram.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.linkedin, "Linkedin", "https://www.linkedin.com/login"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.quora, "Quora", "https://www.quora.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.pinterest, "Pinterest", "https://pinterest.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.whatsapp, "Whatsapp", "https://web.whatsapp.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.twitter, "Twitter", "https://twitter.com/login"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.snapchat, "Snapchat", "https://accounts.snapchat.com/"));

            items.add(new LinkItem(3, iconBaseUri + R.drawable.messanger, "Messenger", "https://www.messenger.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.telegram, "Telegram", "https://web.telegram.org"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.ok_ru, "OK", "https://m.ok.ru/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.line, "Line", "https://line.me/en-US/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.hi5, "Hi5", "https://secure.hi5.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.buzzfeed, "BuzzFeed", "https://www.buzzfeed.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.medium, "Medium", "https://medium.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.reddit, "Reddit", "https://www.reddit.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.zoosk, "Zoosk", "https://www.zoosk.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.okcupid, "okcupid", "https://www.okcupid.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.yelp, "Yelp", "https://www.yelp.nl/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.xing, "Xing", "https://www.xing.com/"));

            LinkAdapter mAdapter = new LinkAdapter(this, items);
            socialNetworksRecycler.setHasFixedSize(true);
            socialNetworksRecycler.setHasTransientState(true);
            socialNetworksRecycler.setAdapter(mAdapter);
        }

        {
            ArrayList<LinkItem> items = new ArrayList<>();

            items.add(new LinkItem(3, iconBaseUri + R.drawable.ganna, "Ganna", "https://gaana.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.youtube, "Youtube", "https://www.youtube.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.hungama, "Hungame", "https://www.hungama.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.zee5, "Zee5", "https://inr.deals/YOKZI"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.hotstar, "Hotstar", "https://www.hotstar.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.sonyliv, "Sonyliv", "https://www.sonyliv.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.saavn, "Saavn", "https://www.jiosaavn.com/"));
            items.add(new LinkItem(3, iconBaseUri + R.drawable.sharechat, "Sharechat", "https://sharechat.com/"));

            LinkAdapter mAdapter = new LinkAdapter(this, items);
            entertainmentRecycler.setHasFixedSize(true);
            entertainmentRecycler.setHasTransientState(true);
            entertainmentRecycler.setAdapter(mAdapter);
        }

        {
            ArrayList<LinkItem> travel = new ArrayList<>();

            // Travel entries pass an empty name, so for these items the icon and URL carry all the
            // content.
            travel.add(new LinkItem(4, iconBaseUri + R.drawable.makemytrip, "", "https://inr.deals/qNIfQ"));
            travel.add(new LinkItem(4, iconBaseUri + R.drawable.cleartrip, "", "https://inr.deals/6MOAk"));
            travel.add(new LinkItem(4, iconBaseUri + R.drawable.redbus, "", "https://inr.deals/R5HIa"));
            travel.add(new LinkItem(4, iconBaseUri + R.drawable.expedia, "", "https://www.expedia.com/"));
            travel.add(new LinkItem(4, iconBaseUri + R.drawable.booking, "", "https://inr.deals/eXrHl"));
            travel.add(new LinkItem(4, iconBaseUri + R.drawable.tripadvisor, "", "https://www.tripadvisor.in/"));
            travel.add(new LinkItem(4, iconBaseUri + R.drawable.goibibo, "", "https://inr.deals/X9Duq"));
            travel.add(new LinkItem(4, iconBaseUri + R.drawable.oyo, "", "https://inr.deals/j4p3T"));
            travel.add(new LinkItem(4, iconBaseUri + R.drawable.yatra, "", "https://inr.deals/EhRp0"));

            LinkAdapter travelAdapter = new LinkAdapter(this, travel);
            travelRecycler.setHasFixedSize(true);
            travelRecycler.setHasTransientState(true);
            travelRecycler.setAdapter(travelAdapter);
        }

        {
            ArrayList<LinkItem> sport = new ArrayList<>();

            // Sports entries pass an empty string as the icon instead of iconBaseUri plus a
            // drawable id, so each carries only a name and a URL. The news list below does the
            // same.
            sport.add(new LinkItem(5, "", "Football", "http://www.espn.in/football/"));
            sport.add(new LinkItem(5, "", "Tennis", "http://www.tennis.com/"));
            sport.add(new LinkItem(5, "", "Cricbuzz", "http://www.cricbuzz.com/"));
            sport.add(new LinkItem(5, "", "Cricnext", "https://www.news18.com/cricketnext/"));
            sport.add(new LinkItem(5, "", "Cricinfo", "http://www.espncricinfo.com/"));
            sport.add(new LinkItem(5, "", "Fifa", "https://www.fifa.com/"));

            LinkAdapter sportAdapter = new LinkAdapter(this, sport);
            sportsRecycler.setHasFixedSize(true);
            sportsRecycler.setHasTransientState(true);
            sportsRecycler.setAdapter(sportAdapter);
        }

        {
            ArrayList<LinkItem> items = new ArrayList<>();

            // Recharge entries use the value 6, as the services list does.
            items.add(new LinkItem(6, iconBaseUri + R.drawable.mobikwik, "MobiKwik", "https://inr.deals/CpTQP"));
            items.add(new LinkItem(6, iconBaseUri + R.drawable.jio, "Jio", "https://www.jio.com/"));
            items.add(new LinkItem(6, iconBaseUri + R.drawable.paytm, "Paytm", "https://inr.deals/ijpkH"));
            items.add(new LinkItem(6, iconBaseUri + R.drawable.freecharge, "Freecharge", "https://inr.deals/Jru4m"));
            items.add(new LinkItem(6, iconBaseUri + R.drawable.airtel, "Airtel", "https://www.airtel.in/"));
            items.add(new LinkItem(6, iconBaseUri + R.drawable.amazon, "Amazon", "https://www.amazon.in/?tag=YOUR_AFFILIATE_TAG"));

            LinkAdapter mAdapter = new LinkAdapter(this, items);
            rechargeRecycler.setHasFixedSize(true);
            rechargeRecycler.setHasTransientState(true);
            rechargeRecycler.setAdapter(mAdapter);
        }

        {
            ArrayList<LinkItem> items = new ArrayList<>();

            items.add(new LinkItem(5, "", "Zee News", "https://zeenews.india.com/"));
            items.add(new LinkItem(5, "", "Bhaskar", "https://www.bhaskar.com/"));
            items.add(new LinkItem(5, "", "Indiatoday", "https://www.indiatoday.in/"));
            items.add(new LinkItem(5, "", "India News", "http://www.india.com/news/"));
            items.add(new LinkItem(5, "", "NewsDekho", "http://www.newsdekho.in/"));
            items.add(new LinkItem(5, "", "Aaj Tak", "https://www.aajtak.in/"));
            items.add(new LinkItem(5, "", "News18", "http://www.news18.com/"));
            items.add(new LinkItem(5, "", "NDTV", "https://www.ndtv.com/"));
            items.add(new LinkItem(5, "", "ABP", "https://www.abplive.in/"));

            LinkAdapter newsAdapter = new LinkAdapter(this, items);
            newsRecycler.setHasFixedSize(true);
            newsRecycler.setHasTransientState(true);
            newsRecycler.setAdapter(newsAdapter);
        }

        // The services and health lists are built by separate methods that depend on
        // servicesRecycler and healthRecycler having been assigned above.
        setupServicesList();

        setupHealthList();

        // Each call creates an independent ad whose listener fills only the container passed in,
        // so slots load and fail on their own.
        loadNativeBannerAd(nativeBannerAdContainer1);
        loadNativeBannerAd(nativeBannerAdContainer2);
        loadNativeBannerAd(nativeBannerAdContainer3);
        loadNativeBannerAd(nativeBannerAdContainer4);
        loadNativeBannerAd(nativeBannerAdContainer5);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        // A fixed-height banner size for the single banner slot.
        AdSize adSize = AdSize.BANNER_HEIGHT_50;

        // The placement id comes from a string resource. The banner is added to its container
        // before loadAd, so it can show as soon as loading completes.
        bannerAd = new AdView(this, getString(R.string.banner_id), adSize);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_id));
        // The listener comes from the shared list module and receives this activity. The ad is
        // loaded here and released in onDestroy.
        InterstitialAdListener interstitialAdListener = new InterstitialListener(this);
        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();

        // Runs after all views, lists and ads are set up. The int argument and the message are
        // passed straight to UpdateChecker.
        updateChecker.checkForUpdate(1, "A new version of the application is available and is required to continue, please update to the latest version.");
    }

    /**
     * Builds a chat send URL from the two text fields and starts an ACTION_VIEW intent for it. The
     * number is trimmed and required: an empty or whitespace-only number shows a short toast and
     * starts nothing. Only the message is percent-encoded, so number "123" with message "hi there"
     * gives the query phone=123&text=hi%20there.
     */
    public void openWhatsAppChat(TextView whatsAppNumber, TextView whatsAppMessage, View v) {
        if (!TextUtils.isEmpty(whatsAppNumber.getText().toString().trim())) {
            String number = whatsAppNumber.getText().toString().trim();
            String message = whatsAppMessage.getText().toString().trim();
            String url = "https://api.whatsapp.com/send?phone=" + number + "&text=" + Uri.encode(message);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } else {
            Toast.makeText(MainActivity.this, "Whatsapp Number is required...", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates one NativeBannerAd and starts an asynchronous load whose listener renders the ad
     * into the given container on success. The error and other callbacks only log, so a failed
     * load leaves that container empty.
     */
    public final void loadNativeBannerAd(NativeAdLayout nativeBannerAdContainer) {
        NativeBannerAd nativeBannerAd = new NativeBannerAd(MainActivity.this, getString(R.string.native_banner));
        // Recorded before loading, so onDestroy destroys it even if the load never finishes.
        nativeBannerAds.add(nativeBannerAd);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(logTag, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(logTag, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(logTag, "Native ad is loaded and ready to be displayed!");
                // The identity check confirms that the callback belongs to the ad created in this
                // call, so each ad is inflated only into the container captured with it.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                inflateAd(nativeBannerAd, nativeBannerAdContainer);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(logTag, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(logTag, "Native ad impression logged!");
            }
        };

        // The listener must be set before loadAd so that no callback is missed.
        nativeBannerAd.setAdListener(nativeAdListener);
        nativeBannerAd.loadAd();
    }

    /**
     * Fills a new copy of native_ad_layout with the ad's fields and registers it for interaction.
     * unregisterView runs first to drop any earlier registration of this ad before the new
     * registration at the end.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd, NativeAdLayout nativeBannerAdContainer) {
        nativeBannerAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
        // Inflated with attachToRoot false so the root gets layout params from the container, then
        // added explicitly on the next line.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeBannerAdContainer, false);
        nativeBannerAdContainer.addView(adView);
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(MainActivity.this, nativeBannerAd, nativeBannerAdContainer);
        // Clearing the container before inserting at index 0 leaves exactly one options view in
        // it.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        // INVISIBLE instead of GONE keeps the button's space, so the row does not shift when an ad
        // has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are registered as clickable; the icon view
        // is passed separately as the ad's icon.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    public final void performSearch() {
        // Trimmed so leading spaces do not stop a typed address from matching the "http://" or
        // "https://" prefix.
        String url = searchBox.getText().toString().trim();
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "https://www.google.com/search?q=" + Uri.encode(url);

        Intent i = new Intent(this, WebActivity.class);
        i.putExtra("link", url);
        startActivity(i);
    }

    @Override
    public void onDestroy() {
        // The null checks cover an onCreate that stopped before these fields were assigned. All
        // ads are destroyed before super.onDestroy runs.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Destroys each native banner that loadNativeBannerAd created, whether or not it loaded.
        for (NativeBannerAd nativeBannerAd : nativeBannerAds) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only delegates to the superclass; no ad is paused or resumed here.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the services list. It must run after servicesRecycler is found in onCreate, or the
     * first call on the field throws a NullPointerException.
     */
    public final void setupServicesList() {
        ArrayList<LinkItem> items = new ArrayList<>();

        items.add(new LinkItem(6, iconBaseUri + R.drawable.quikr, "Quikr", "http://www.quikr.com/"));
        items.add(new LinkItem(6, iconBaseUri + R.drawable.justdial, "Just Dial", "https://www.justdial.com/"));
        items.add(new LinkItem(6, iconBaseUri + R.drawable.dictionary, "Dictionary", "http://www.u-dictionary.com/"));
        items.add(new LinkItem(6, iconBaseUri + R.drawable.translate, "Translate", "https://translate.google.co.in/"));
        items.add(new LinkItem(6, iconBaseUri + R.drawable.irctc, "Trains", "https://www.irctc.co.in/"));
        items.add(new LinkItem(6, iconBaseUri + R.drawable.olx, "OLX", "https://www.olx.com/"));
        items.add(new LinkItem(6, iconBaseUri + R.drawable.bike, "Bike", "https://www.bikewale.com/"));
        items.add(new LinkItem(6, iconBaseUri + R.drawable.job, "Job", "https://www.naukri.com/"));
        items.add(new LinkItem(6, iconBaseUri + R.drawable.map, "Map", "https://www.google.com/maps"));

        LinkAdapter mAdapter = new LinkAdapter(this, items);

        servicesRecycler.setHasFixedSize(true);
        servicesRecycler.setHasTransientState(true);
        servicesRecycler.setAdapter(mAdapter);
    }

    /**
     * Builds the health list under the same rule as setupServicesList: healthRecycler must already
     * be assigned, and the adapter gets the same fixed-size and transient-state settings.
     */
    public final void setupHealthList() {
        ArrayList<LinkItem> items = new ArrayList<>();

        items.add(new LinkItem(3, iconBaseUri + R.drawable.medlife, "Medlife", "https://inr.deals/5wtWg"));
        items.add(new LinkItem(3, iconBaseUri + R.drawable._1mg, "1mg", "https://inr.deals/HhTDM"));
        items.add(new LinkItem(3, iconBaseUri + R.drawable.nutrafy, "Nutrafy", "https://www.nutrafy.com/"));
        items.add(new LinkItem(3, iconBaseUri + R.drawable.pharmeasy, "Pharmeasy", "https://inr.deals/zwd40"));
        items.add(new LinkItem(3, iconBaseUri + R.drawable.netmeds, "Netmeds", "https://inr.deals/sc3MU"));
        items.add(new LinkItem(3, iconBaseUri + R.drawable.healthkart, "Healthkart", "https://inr.deals/2ZTGr"));
        items.add(new LinkItem(3, iconBaseUri + R.drawable.himalaya, "Himalaya", "https://inr.deals/zpELy"));
        items.add(new LinkItem(3, iconBaseUri + R.drawable.pinhealth, "Pinhealth", "https://inr.deals/5wtWg"));

        LinkAdapter mAdapter = new LinkAdapter(this, items);

        healthRecycler.setHasFixedSize(true);
        healthRecycler.setHasTransientState(true);
        healthRecycler.setAdapter(mAdapter);
    }
}
