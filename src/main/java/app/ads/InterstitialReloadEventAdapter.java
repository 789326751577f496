/*
 * Handles the show and dismiss events of an interstitial obtained through
 * InterstitialReloadCallback. It reaches the InterstitialManager through that callback's manager
 * field.
 */
package app.ads;

import android.util.Log;

/**
 * Same as InterstitialEventAdapter, for ads from reloadAd. Each dismissal reloads again, so the
 * cycle continues.
 */
public final class InterstitialReloadEventAdapter extends fullscreen.ContentCallback {

    public InterstitialReloadEventAdapter(final InterstitialReloadCallback reloadCallback) {
        this.reloadCallback = reloadCallback;
    }

    /**
     * Used only to reach the manager; none of the callback's own methods are called here.
     */
    public final InterstitialReloadCallback reloadCallback;

    @Override
    public final void onAdShown() {
        // Code to be executed when the ad is shown.
        Log.d("TAG", "The ad was shown.");
    }

    /**
     * The next ad is requested before the pending screen opens, so leaving the screen does not
     * skip the reload.
     */
    @Override
    public final void onAdDismissed() {
        // Code to be executed when the interstitial ad is closed.
        InterstitialManager.reloadAd(this.reloadCallback.manager);
        // pendingIntent stays set after this, so it can start again on the next dismissal.
        if (reloadCallback.manager.pendingIntent != null) {
            // Starts the pending screen from the manager's activity.
            reloadCallback.manager.activity.startActivity(reloadCallback.manager.pendingIntent);
        }
        Log.d("TAG", "The ad was dismissed.");
    }
}
