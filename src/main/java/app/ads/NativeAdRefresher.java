/*
 * A Runnable that holds an activity, so a deferred run can call NativeAdManager.loadNativeAd for
 * that same screen.
 */
package app.ads;

import android.app.Activity;

/** Loads the screen's native ad again. */
public final class NativeAdRefresher implements Runnable {
    public final Activity activity;

    public NativeAdRefresher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        NativeAdManager.loadNativeAd(activity);
    }
}
