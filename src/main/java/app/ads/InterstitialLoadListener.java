/*
 * Listener for the manager's primary Facebook interstitial. After a dismissal it reloads that same
 * ad and starts the intent that showAd stored, so navigation continues once the ad closes. After a
 * load failure it creates backupAd from p_2.s and loads it with a BackupInterstitialListener;
 * showAd checks backupAd second. The other callbacks only log.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public final class InterstitialLoadListener implements com.facebook.ads.InterstitialAdListener {
    public final InterstitialManager manager;
    public final Context context;

    public InterstitialLoadListener(final InterstitialManager manager, final Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        Log.e("ContentValues", "Interstitial ad displayed.");
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        Log.e("ContentValues", "Interstitial ad dismissed.");
        // Reloading here keeps interstitialAd ready for the next showAd; without it isAdLoaded
        // would stay false and later calls would fall through to backupAd or beyond.
        manager.interstitialAd.loadAd();
        if (manager.pendingIntent != null) {
            manager.activity.startActivity(manager.pendingIntent);
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("ContentValues", "Interstitial ad failed to load: " + adError.getErrorMessage());
        // Each failure replaces backupAd with a new instance, so the manager holds only the latest
        // backup.
        this.manager.backupAd = new com.facebook.ads.InterstitialAd(this.context, androidx.appcompat.widget.p_2.s);
        com.facebook.ads.InterstitialAdListener interstitialAdListener = new BackupInterstitialListener(this.manager, this.context);
        this.manager.backupAd.loadAd(
                this.manager.backupAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("ContentValues", "Interstitial ad clicked!");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("ContentValues", "Interstitial ad impression logged!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d("ContentValues", "Interstitial ad is loaded and ready to be displayed!");
    }
}
