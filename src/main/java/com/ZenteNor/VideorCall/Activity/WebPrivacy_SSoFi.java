/*
 * Shows the page at static p_2.w, which SplashActivity_SSoFi fills from column 14 of adview. A
 * blocking progress dialog covers the load until PageLoadingWebViewClient dismisses it when the
 * page finishes.
 */
package com.ZenteNor.VideorCall.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.p_2;

import com.ZenteNor.VideorCall.R;

import g.g_2;

public class WebPrivacy_SSoFi extends g_2 {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_privacy_ssofi);

        ProgressDialog progressDialog = ProgressDialog.show(WebPrivacy_SSoFi.this, "Loading", "Please wait...", true);
        progressDialog.setCancelable(false);


        webView = findViewById(R.id.WebView);
        // Turns on JavaScript, and lays the page out at its wide viewport, zoomed out to fit the
        // screen.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new PageLoadingWebViewClient(progressDialog));
        webView.loadUrl(p_2.w);
    }
}
