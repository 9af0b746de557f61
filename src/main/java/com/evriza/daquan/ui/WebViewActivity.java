/*
 * Opens a screen with a title, a back button and a web view that loads one of two bundled HTML
 * pages. start passes the choice as the type extra, and onCreate turns that extra into an index
 * into two parallel arrays.
 */
package com.evriza.daquan.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evriza.daquan.R;

import app.audio.ActivityHelper;

/**
 * Shows one of the pages the app ships: type 0 is the user agreement, 1 the privacy policy.
 */
public class WebViewActivity extends AppCompatActivity {
    /**
     * TITLES and PAGES share indexes, so type 1 gives the second title and privacy_policy.html.
     */
    public static final String[] TITLES = {"\u7528\u6237\u534f\u8bae", "\u9690\u79c1\u653f\u7b56"};
    public static final String[] PAGES = {"file:///android_asset/user_agreement.html", "file:///android_asset/privacy_policy.html"};

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setup(this);
        setContentView(R.layout.activity_web_view);
        // An unknown type falls back to the user agreement.
        int type = getIntent().getIntExtra("type", 0) == 1 ? 1 : 0;
        ((TextView) findViewById(R.id.web_title)).setText(TITLES[type]);
        // The back button in the title bar goes through onBackPressed, the same path as the system
        // back key.
        findViewById(R.id.web_back).setOnClickListener(v -> onBackPressed());
        ((WebView) findViewById(R.id.web_view)).loadUrl(PAGES[type]);
    }
}
