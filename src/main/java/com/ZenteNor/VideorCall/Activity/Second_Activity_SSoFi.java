/*
 * Lets the user pick one of two gender images and then move on to the third screen. onCreate sets
 * the layout, creates the ad helper, loads a banner into the adMobView11 layout and a promo image,
 * and then wires three click listeners. All three listeners play the same push animation.
 */
package com.ZenteNor.VideorCall.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ZenteNor.VideorCall.R;

import g.g_2;

import ads.BannerLoader;
import app.ads.InterstitialManager;
import app.ads.PromoImageLoader;

public class Second_Activity_SSoFi extends g_2 {

    public ImageView  maleImage, femaleImage, nextImage;
    public InterstitialManager adHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_activity_ssofi);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom));

        adHelper = new InterstitialManager(this);

        // The banner is placed into the RelativeLayout with id adMobView11, so that id must exist
        // in second_activity_ssofi.
        RelativeLayout relativeLayout = findViewById(R.id.adMobView11);
        BannerLoader bannerLoader = new BannerLoader(this, relativeLayout);
        bannerLoader.load();

        PromoImageLoader.loadPromoImage(this);


        maleImage = findViewById(R.id.male);
        femaleImage = findViewById(R.id.female);
        nextImage = findViewById(R.id.nexo);


        // Tapping male swaps both images so that exactly one shows as selected. The choice is only
        // visual, since nothing is stored or passed to the next screen.
        maleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(Second_Activity_SSoFi.this, R.anim.viewpush);
                v.startAnimation(anim);
                maleImage.setImageResource(R.drawable.maleselect);
                femaleImage.setImageResource(R.drawable.femaleunselect);
            }
        });

        // Mirror of the male handler: it selects female and clears male.
        femaleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(Second_Activity_SSoFi.this, R.anim.viewpush);
                v.startAnimation(anim);
                femaleImage.setImageResource(R.drawable.femaleselect);
                maleImage.setImageResource(R.drawable.maleunselect);
            }
        });

        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation anim = AnimationUtils.loadAnimation(Second_Activity_SSoFi.this, R.anim.viewpush);
                v.startAnimation(anim);

                Intent intent = new Intent(Second_Activity_SSoFi.this, Third_Activity_SSoFi.class);
                // The intent is handed to adHelper.showAd rather than to startActivity, so the
                // move to Third_Activity_SSoFi goes through the ad helper.
                adHelper.showAd(intent);
            }
        });
    }
}
