/*
 * Runs when the first interstitial request completes. It stores the ad in the manager's googleAd
 * and attaches InterstitialEventAdapter, so the ad's show and dismiss events reach the manager.
 */
package app.ads;

/** Keeps the Google interstitial that InterstitialManager's constructor loads. */
public final class InterstitialLoadCallback extends interstitialads.FullScreenAd.LoadCallback {
    public final InterstitialManager manager;

    public InterstitialLoadCallback(InterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(interstitialads.FullScreenAd ad) {
        // Overwrites any ad already held, so the manager keeps only the latest loaded one.
        manager.googleAd = ad;
        ad.setContentCallback(new InterstitialEventAdapter(this));
    }
}
