package interstitialads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import fullscreen.ContentCallback;
import mobileads.LoadRequest;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen ads (interstitial, app open). A load
 * answers on the main looper; show reports shown, then dismissed, and the ad is spent.
 */
public final class FullScreenAd {
    public abstract static class LoadCallback {
        public abstract void onAdLoaded(FullScreenAd ad);

        public void onAdFailedToLoad(String error) {
        }
    }

    public final String adUnitId;
    public ContentCallback contentCallback;
    public boolean shown;

    FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, LoadRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (LoadRequest.fills(adUnitId)) {
                callback.onAdLoaded(new FullScreenAd(adUnitId));
            } else {
                callback.onAdFailedToLoad("No fill");
            }
        });
    }

    public void setContentCallback(ContentCallback contentCallback) {
        this.contentCallback = contentCallback;
    }

    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            main.post(() -> contentCallback.onAdFailedToShow());
            return;
        }
        shown = true;
        main.post(() -> contentCallback.onAdShown());
        // Dismissal is posted straight after the show, with no user action, unlike the SDK, where
        // it comes once the user closes the ad.
        main.post(() -> contentCallback.onAdDismissed());
    }
}
