/*
 * Exercises the ad flows under Robolectric: banners, interstitials, native ads and the app-open
 * ad. Each test sets p_2 ad ids before a screen starts and then advances the main looper's clock
 * with idle. Tests start from AppTest's blank settings, so only the fields a test sets are
 * non-empty.
 */
package com.ZenteNor.VideorCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.p_2;

import com.ZenteNor.VideorCall.Activity.Fourth_Activity_SSoFi;
import com.ZenteNor.VideorCall.Activity.Second_Activity_SSoFi;
import com.ZenteNor.VideorCall.Activity.Third_Activity_SSoFi;
import com.ZenteNor.VideorCall.Adsutil.AppOpenManager_SSoFi;
import com.ZenteNor.VideorCall.Adsutil.App_SSoFi;
import com.ZenteNor.VideorCall.PrankCall.ConnectPrankActivity_SSoFi;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.ads.InterstitialManager;
import app.ads.NativeAdManager;
import interstitialads.FullScreenAd;

public class AdsTest extends AppTest {
    /**
     * Matches whole messages exactly, so a log line with extra text does not count.
     */
    boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void failedFacebookBannersEndInGoogleBanner() {
        // Both Facebook banner ids are set so their loads fail, and only the Google id i is
        // usable.
        p_2.o = "bad";
        p_2.O = "also bad";
        p_2.i = GOOGLE_ID;
        RelativeLayout slot = start(Second_Activity_SSoFi.class).findViewById(R.id.adMobView11);
        idle(0);
        // The slot must end with a single Google banner, with no Facebook view left beside it.
        assertEquals(1, slot.getChildCount());
        assertEquals("Ad", ((mobileads.BannerView) slot.getChildAt(0)).getText().toString());
    }

    @Test
    public void readyInterstitialShowsThenOpensPendingScreen() {
        // q is set so adHelper.interstitialAd loads, and j so a Google ad is loaded as well.
        p_2.q = "1_2";
        p_2.j = GOOGLE_ID;
        Second_Activity_SSoFi second = start(Second_Activity_SSoFi.class);
        idle(0);
        FullScreenAd google = second.adHelper.googleAd;
        second.nextImage.performClick();
        // The loading dialog appears at once, while the ad and the next screen wait on looper
        // time.
        assertTrue(second.adHelper.loadingDialog.isShowing());
        // At 1499 ms nothing has started and one more millisecond triggers it, which pins the
        // delay at exactly 1500 ms.
        idle(1499);
        assertEquals(null, next());
        idle(1);
        assertFalse(second.adHelper.loadingDialog.isShowing());
        assertTrue(logged("ContentValues", "Interstitial ad displayed."));
        assertEquals(Third_Activity_SSoFi.class.getName(), nextScreen());
        // The ready interstitialAd was used, so the Google ad stays unshown.
        assertFalse(google.shown);
        // The interstitial must be loaded again afterwards, ready for the next show.
        assertTrue(second.adHelper.interstitialAd.isAdLoaded());
    }

    @Test
    public void showAdTakesBackupBeforeGoogle() {
        // q fails while s loads, so the backup ad is ready alongside the Google one.
        p_2.q = "bad";
        p_2.s = "1_3";
        p_2.j = GOOGLE_ID;
        Second_Activity_SSoFi second = start(Second_Activity_SSoFi.class);
        idle(0);
        InterstitialManager ads = second.adHelper;
        FullScreenAd google = ads.googleAd;
        ads.showAd(new Intent(second, Third_Activity_SSoFi.class));
        idle(1500);
        // First call: backupAd is shown and the Google ad stays unused.
        assertFalse(google.shown);
        assertEquals(Third_Activity_SSoFi.class.getName(), nextScreen());
        // Clearing backupAd forces the second call onto the Google path.
        ads.backupAd = null;
        ads.showAd(new Intent(second, Third_Activity_SSoFi.class));
        idle(1500);
        assertTrue(google.shown);
        // A different googleAd object shows that a new Google ad was loaded after the dismissal.
        assertNotSame(google, ads.googleAd);
        assertEquals(Third_Activity_SSoFi.class.getName(), nextScreen());
    }

    @Test
    public void nativeAdFillsPlaceholderElseAsksGoogle() {
        // u is set so the Facebook native ad loads; its title reads "Advertiser " followed by that
        // value.
        p_2.u = "1_5";
        ActivityController<Fourth_Activity_SSoFi> screen = Robolectric.buildActivity(Fourth_Activity_SSoFi.class).setup();
        Fourth_Activity_SSoFi fourth = screen.get();
        idle(0);
        assertEquals("Advertiser 1_5", ((TextView) fourth.findViewById(R.id.native_ad_title)).getText().toString());
        NativeAd shown = NativeAdManager.nativeAd;
        // 900000 ms is 15 minutes. After that much looper time the native ad object has been
        // replaced, while the placeholder still holds exactly one child view.
        idle(900000);
        assertNotSame(shown, NativeAdManager.nativeAd);
        assertEquals(1, ((NativeAdLayout) fourth.findViewById(R.id.fl_adplaceholder)).getChildCount());
        // Switching u to a failing value and setting n sends the next load to the Google fallback.
        p_2.u = "bad";
        p_2.n = GOOGLE_ID;
        NativeAdManager.loadNativeAd(fourth);
        idle(0);
        assertTrue(logged("Ads", "Google native ad loaded."));
        // Once the screen is destroyed, another 15 minutes of idling leaves
        // NativeAdManager.nativeAd null.
        screen.pause().stop().destroy();
        idle(900000);
        assertEquals(null, NativeAdManager.nativeAd);
    }

    @Test
    public void lateNativeCallbackIsDropped() {
        p_2.u = "1_5";
        // Only create() runs, so the screen is never started or resumed; the listener counts the
        // views added to the placeholder.
        Fourth_Activity_SSoFi fourth = Robolectric.buildActivity(Fourth_Activity_SSoFi.class).create().get();
        int[] shown = {0};
        ((NativeAdLayout) fourth.findViewById(R.id.fl_adplaceholder)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                shown[0]++;
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // Expecting one added view despite this extra load checks that a callback for an outdated
        // request adds nothing.
        NativeAdManager.loadNativeAd(fourth);
        idle(0);
        assertEquals(1, shown[0]);
    }

    @Test
    public void appOpenAdShowsOnForegroundAndIsFetchedAgain() {
        p_2.k_3 = GOOGLE_ID;
        // setup() starts the first activity, a foreground event with no ad held, so it only
        // fetches one.
        ActivityController<ConnectPrankActivity_SSoFi> screen = Robolectric.buildActivity(ConnectPrankActivity_SSoFi.class).setup();
        idle(0);
        AppOpenManager_SSoFi manager = ((App_SSoFi) app).appOpenManager;
        FullScreenAd held = manager.appOpenAd;
        assertNotNull(held);
        // Stopping drops the started count to zero, and restart brings it back to one: a new
        // foreground event that shows the held ad.
        screen.pause().stop().restart();
        assertTrue(held.shown);
        idle(0);
        // After the ad's callbacks run, isShowingAd is cleared and a newly fetched ad has replaced
        // the shown one.
        assertFalse(AppOpenManager_SSoFi.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(held, manager.appOpenAd);
    }
}
