/*
 * Only inflates its layout. CallFlowTest reaches it through call mode 2, and AdsTest uses it as a
 * plain screen for the app-open ad.
 */
package com.ZenteNor.VideorCall.PrankCall;

import android.os.Bundle;

import com.ZenteNor.VideorCall.R;

import base.BaseActivity;

/** The prank call screen. */
public class ConnectPrankActivity_SSoFi extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_prank_ssofi);
    }
}
