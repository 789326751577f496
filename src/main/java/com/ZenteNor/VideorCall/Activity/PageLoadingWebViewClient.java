/*
 * Keeps every link inside the given WebView and ties a progress dialog to page loads: following a
 * link shows the dialog, and the end of each page load dismisses it.
 */
package com.ZenteNor.VideorCall.Activity;

import android.app.ProgressDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageLoadingWebViewClient extends WebViewClient {
    public final ProgressDialog progressDialog;

    public PageLoadingWebViewClient(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    public void onPageFinished(WebView view, String url) {
        progressDialog.dismiss();
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        progressDialog.show();
        view.loadUrl(url);
        return true;
    }
}
