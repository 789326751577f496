package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Audience Network SDK's interstitial. show() reports it displayed, then
 * dismissed, on the main looper; it is then no longer loaded.
 */
public final class InterstitialAd implements Ad {
    public final String placementId;
    public LoadConfig config;
    public boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig(this);
    }

    public void loadAd(LoadConfig config) {
        this.config = config;
        loadAd();
    }

    /** Loads again with the last config. */
    public void loadAd() {
        config.load(placementId, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        InterstitialAdListener listener = (InterstitialAdListener) config.listener;
        Handler main = new Handler(Looper.getMainLooper());
        // Dismissal follows display at once with nothing shown on screen, whereas the SDK's ad
        // waits for the user to close it.
        main.post(() -> listener.onInterstitialDisplayed(this));
        main.post(() -> listener.onInterstitialDismissed(this));
        return true;
    }
}
