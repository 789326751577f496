/*
 * Registers for every activity's lifecycle events at construction and counts the activities that
 * are started. The app counts as coming to the foreground when that count rises from zero. At that
 * moment the manager shows the held app-open ad through AppOpenCallback, or, if none is held,
 * requests one with the id in p_2.k_3. No ad is shown while isShowingAd is set.
 */
package com.ZenteNor.VideorCall.Adsutil;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.widget.p_2;

import app.ads.AppOpenCallback;
import interstitialads.FullScreenAd;

/**
 * Shows a Google app-open ad when the app comes to the foreground, that is when its first started
 * activity starts, and fetches the next one.
 */
public final class AppOpenManager_SSoFi implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so every manager instance shares it; AppTest resets it to false before each test.
     */
    public static boolean isShowingAd;
    public FullScreenAd appOpenAd;
    public final Application application;
    /**
     * Goes up on every start and down on every stop, so it equals the number of activities
     * currently started.
     */
    public int startedActivities;

    public AppOpenManager_SSoFi(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void fetchAd() {
        // Returns early when an ad is already held, so a loaded ad is never replaced by a new
        // request.
        if (appOpenAd != null) {
            return;
        }
        FullScreenAd.load(application, p_2.k_3, new mobileads.LoadRequest(new mobileads.LoadRequest.Builder()), new FullScreenAd.LoadCallback() {
            @Override
            public void onAdLoaded(FullScreenAd ad) {
                // Only stores the ad; showing waits for the next foreground event.
                appOpenAd = ad;
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old count, so only a start from zero passes: 0 to 1
        // shows, while 1 to 2 returns. The count still rises when it returns early.
        if (startedActivities++ > 0 || isShowingAd) {
            return;
        }
        if (appOpenAd != null) {
            appOpenAd.setContentCallback(new AppOpenCallback(this));
            appOpenAd.show(activity);
        } else {
            // With no ad held, this foreground event shows nothing and only fetches an ad for the
            // next one.
            fetchAd();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Must mirror every start; otherwise the count never returns to zero and no later
        // foreground event would show an ad.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
