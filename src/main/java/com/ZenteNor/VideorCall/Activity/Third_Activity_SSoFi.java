/*
 * Offers two server choices that both lead to Fourth_Activity_SSoFi. onCreate sets the layout,
 * creates the ad helper, loads a banner into adMobView11 and a promo image. It then gives each
 * choice the same push animation and the same navigation through adHelper.showAd.
 */
package com.ZenteNor.VideorCall.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ZenteNor.VideorCall.R;

import g.g_2;

import ads.BannerLoader;
import app.ads.InterstitialManager;
import app.ads.PromoImageLoader;

public class Third_Activity_SSoFi extends g_2 {

    public LinearLayout server1Layout, server2Layout;
    public InterstitialManager adHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.third_activity_ssofi);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom));

        server1Layout = findViewById(R.id.server1);
        server2Layout = findViewById(R.id.server2);
        // adHelper is created before the listeners are set, because both click handlers call it.
        adHelper = new InterstitialManager(this);

        RelativeLayout relativeLayout = findViewById(R.id.adMobView11);
        BannerLoader bannerLoader = new BannerLoader(this, relativeLayout);
        bannerLoader.load();

        PromoImageLoader.loadPromoImage(this);


        // The two handlers differ only in the view they are attached to. The intent carries no
        // extra, so Fourth_Activity_SSoFi cannot tell from it which server was picked.
        server1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(Third_Activity_SSoFi.this, R.anim.viewpush);
                v.startAnimation(anim);


                Intent intent = new Intent(Third_Activity_SSoFi.this, Fourth_Activity_SSoFi.class);
                adHelper.showAd(intent);

            }
        });

        server2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(Third_Activity_SSoFi.this, R.anim.viewpush);
                v.startAnimation(anim);


                Intent intent = new Intent(Third_Activity_SSoFi.this, Fourth_Activity_SSoFi.class);
                adHelper.showAd(intent);
            }
        });

    }
}
