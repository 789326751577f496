/*
 * Only logs the outcome of the request; AdsTest looks for the exact loaded message under the Ads
 * tag.
 */
package app.ads;

import android.util.Log;

/** Logs the outcome of the Google native fallback request. */
public final class NativeFallbackListener extends mobileads.AdListener {
    @Override
    public void onAdLoaded() {
        Log.d("Ads", "Google native ad loaded.");
    }

    @Override
    public void onAdFailedToLoad(String error) {
        Log.e("Ads", "Google native ad failed to load: " + error);
    }
}
