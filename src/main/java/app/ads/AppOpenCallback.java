/*
 * Tracks an app-open ad's display. onAdShown sets the shared static isShowingAd flag.
 * onAdDismissed drops the manager's current ad, clears the flag and calls fetchAd, so another ad
 * is requested for the next opening.
 */
package app.ads;

import com.ZenteNor.VideorCall.Adsutil.AppOpenManager_SSoFi;

public final class AppOpenCallback extends fullscreen.ContentCallback {

    public AppOpenCallback(final AppOpenManager_SSoFi appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    public final AppOpenManager_SSoFi appOpenManager;

    @Override
    public final void onAdShown() {
        AppOpenManager_SSoFi.isShowingAd = true;
    }

    @Override
    public final void onAdDismissed() {
        this.appOpenManager.appOpenAd = null;
        AppOpenManager_SSoFi.isShowingAd = false;
        this.appOpenManager.fetchAd();
    }

    @Override
    public final void onAdFailedToShow() {
    }
}
