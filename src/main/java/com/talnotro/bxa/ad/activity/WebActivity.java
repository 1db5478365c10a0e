/*
 * Shows a bundled HTML page from the app's assets in a full-screen WebView, with the "title" extra
 * as the window title.
 */
package com.talnotro.bxa.ad.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * 显示隐私声明（flg 1）或用户协议（flg 2）
 */

public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        WebView mWebView = new WebView(this);
        setContentView(mWebView);
        // A missing flg extra defaults to 1, which shows the privacy page; any value other than 1
        // loads the agreement.
        if (getIntent().getIntExtra("flg", 1) == 1) {
            mWebView.loadUrl("file:///android_asset/privacy.html");
        } else {
            mWebView.loadUrl("file:///android_asset/agreement.html");
        }
    }
}
