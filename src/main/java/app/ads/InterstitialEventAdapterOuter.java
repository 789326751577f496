package app.ads;

import android.util.Log;

/**
 * Same as InterstitialEventAdapter, for ads from reloadAd. Each dismissal reloads again, so the
 * cycle continues.
 */
public final class InterstitialEventAdapterOuter extends fullscreen.ContentCallback {

    public InterstitialEventAdapterOuter(final InterstitialReloadCallback interstitialManagerOuter) {
        this.managerRef = interstitialManagerOuter;
    }

    public final InterstitialReloadCallback managerRef;

    @Override
    public final void onAdShown() {
        // Code to be executed when the ad is shown.
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public final void onAdDismissed() {
        // Code to be executed when the interstitial ad is closed.
        InterstitialManager.reloadAd(this.managerRef.manager);
        // pendingIntent stays set after this, so it can start again on the next dismissal.
        if (managerRef.manager.pendingIntent != null) {
            managerRef.manager.activity.startActivity(managerRef.manager.pendingIntent);
        }
        Log.d("TAG", "The ad was dismissed.");
    }
}
