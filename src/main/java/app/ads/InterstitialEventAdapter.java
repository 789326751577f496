package app.ads;

import android.util.Log;

/**
 * Full-screen callbacks for the Google ad from the constructor's load.
 */
public final class InterstitialEventAdapter extends fullscreen.ContentCallback {

    public InterstitialEventAdapter(final InterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public final InterstitialLoadCallback loadCallback;

    @Override
    public final void onAdShown() {
        // Code to be executed when the ad is shown.
        Log.d("TAG", "The ad was shown.");
    }

    @Override
    public final void onAdDismissed() {
        // Code to be executed when the interstitial ad is closed.
        InterstitialManager.reloadAd(this.loadCallback.manager);
        // The reload starts before navigation. pendingIntent is never cleared, so each later
        // dismissal starts the same intent again.
        if (loadCallback.manager.pendingIntent != null) {
            loadCallback.manager.activity.startActivity(loadCallback.manager.pendingIntent);
        }
        Log.d("TAG", "The ad was dismissed.");
    }
}
