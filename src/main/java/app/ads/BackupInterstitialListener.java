/*
 * Reacts to events from the Facebook interstitial that InterstitialManager keeps as backupAd.
 * After a dismissal it starts loading the next backup ad and then opens the screen the manager
 * holds in pendingIntent. Load failures are only logged.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/** Listens on the backup Facebook interstitial: a dismissal reloads it and opens the pending screen. */
public final class BackupInterstitialListener implements com.facebook.ads.InterstitialAdListener {
    public final InterstitialManager manager;

    public BackupInterstitialListener(InterstitialManager manager, Context context) {
        this.manager = manager;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The reload is requested before navigating, so a fresh backup ad is on its way before
        // this screen is left.
        manager.backupAd.loadAd();
        // With no pending screen, a dismissal only reloads.
        if (manager.pendingIntent != null) {
            manager.activity.startActivity(manager.pendingIntent);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ContentValues", "Backup interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
