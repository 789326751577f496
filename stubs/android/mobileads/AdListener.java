package mobileads;

/** Stand-in for the Google Mobile Ads SDK's AdListener. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(String error) {
    }
}
