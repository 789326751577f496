package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Audience Network SDK's load config and its builder. Its one rule: a load
 * answers on the main looper, loaded when the placement id is well formed (digits_digits),
 * else "No fill".
 */
public final class LoadConfig {
    public final Ad ad;
    public AdListener listener;

    LoadConfig(Ad ad) {
        this.ad = ad;
    }

    public LoadConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadConfig build() {
        return this;
    }

    void load(String placementId, Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Nothing is fetched, unlike the SDK: "123_456" always loads and "abc" always gets "No
            // fill".
            if (placementId != null && placementId.matches("\\d+_\\d+")) {
                onLoaded.run();
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            } else if (listener != null) {
                listener.onError(ad, new AdError("No fill"));
            }
        });
    }
}
