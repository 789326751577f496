package nativead;

/** Stand-in for the Google Mobile Ads SDK's NativeAd; its headline comes from its ad unit id. */
public final class NativeAdContent {
    public interface OnLoadedListener {
        default void onNativeAdLoaded(NativeAdContent ad) {
        }
    }

    public final String headline;

    public NativeAdContent(String adUnitId) {
        this.headline = "Native ad of unit " + adUnitId;
    }
}
