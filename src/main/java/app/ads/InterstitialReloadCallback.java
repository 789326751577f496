/*
 * Does the same job as InterstitialLoadCallback for requests made by reloadAd, but attaches
 * InterstitialReloadEventAdapter, whose dismissal handler calls reloadAd again.
 */
package app.ads;

/** Keeps the Google interstitial that InterstitialManager.reloadAd loads. */
public final class InterstitialReloadCallback extends interstitialads.FullScreenAd.LoadCallback {
    public final InterstitialManager manager;

    public InterstitialReloadCallback(InterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(interstitialads.FullScreenAd ad) {
        manager.googleAd = ad;
        // Attaching the reload adapter keeps the load, show, dismiss, reload cycle going for every
        // later ad.
        ad.setContentCallback(new InterstitialReloadEventAdapter(this));
    }
}
