package fullscreen;

/** Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback. */
public abstract class ContentCallback {
    public void onAdShown() {
    }

    public void onAdDismissed() {
    }

    /**
     * It takes no error here, where the SDK passes an AdError that says why the show failed.
     */
    public void onAdFailedToShow() {
    }
}
