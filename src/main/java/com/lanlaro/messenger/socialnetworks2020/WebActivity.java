/*
 * Builds its whole content in code: a WebView with JavaScript enabled and a default WebViewClient,
 * which then loads the URL passed in the intent.
 */
package com.lanlaro.messenger.socialnetworks2020;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the page of its "link" extra, keeping navigation inside the app. */
public class WebActivity extends AppCompatActivity {

    /**
     * The tests read the last loaded URL through this field.
     */
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
