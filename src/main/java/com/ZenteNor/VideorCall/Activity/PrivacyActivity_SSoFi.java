/*
 * Consent screen that shows a bundled HTML terms page and lets the user continue only after
 * ticking both checkboxes. Accepting writes "Privacy" = "accept" into the "MyPrefs" preferences,
 * opens StartActivity_SSoFi and closes every activity in the task below. Leaving by back takes two
 * presses within two seconds.
 */
package com.ZenteNor.VideorCall.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.activity.i_2;

import com.ZenteNor.VideorCall.R;

import base.BaseActivity;

public class PrivacyActivity_SSoFi extends BaseActivity {

    public Button acceptButton;
    public CheckBox firstCheck, secondCheck;
    public WebView termsWebView;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Time of the last back press, in milliseconds. It starts at 0, so the first press always
     * shows the toast.
     */
    public long lastBackPressTime;


    @Override
    public final void onBackPressed() {
        // For example, a press at t followed by one at t+1500 exits, while one at t+2500 only
        // shows the toast again.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            finishAffinity();

        } else {
            Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT).show();
        }
        // Updated on every press, so each toast restarts the two-second window.
        lastBackPressTime = System.currentTimeMillis();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_ssofi);


        // The preferences object is stored in i_2.h before the editor is taken from it.
        i_2.h = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        prefsEditor = i_2.h.edit();
        termsWebView = findViewById(R.id.termsweb);
        acceptButton = findViewById(R.id.accept_button);
        firstCheck = findViewById(R.id.first_check);
        secondCheck = findViewById(R.id.second_check);

        termsWebView.loadUrl("file:///android_asset/ppandtu.html");
        termsWebView.getSettings().setJavaScriptEnabled(true);
        termsWebView.getSettings().setSaveFormData(true);
        termsWebView.getSettings().setBuiltInZoomControls(false);
        termsWebView.setWebViewClient(new TermsWebViewClient());


        acceptButton.setOnClickListener(new AcceptClickListener());


    }

    public final class TermsWebViewClient extends WebViewClient {


        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }


        @Override
        public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

        }

        /**
         * Every link loads inside this same WebView. Returning true tells the WebView the app has
         * handled the navigation.
         */
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);


        }
    }

    public final class AcceptClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View view) {

            // Both boxes must be ticked. apply writes the flag in the background, and
            // finishAffinity then removes this screen so back cannot return to it.
            if (firstCheck.isChecked() && secondCheck.isChecked()) {
                prefsEditor.putString("Privacy", "accept");
                prefsEditor.apply();
                startActivity(new Intent(PrivacyActivity_SSoFi.this, StartActivity_SSoFi.class));
                finishAffinity();


            } else {
                Toast.makeText(getApplicationContext(), "Check above options to continue", Toast.LENGTH_SHORT).show();
            }

        }

    }
}
