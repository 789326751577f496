package mobileads;

/** Stand-in for the Google Mobile Ads SDK's AdSize. */
public final class BannerSize {
    public static final BannerSize STANDARD = new BannerSize(50);
    public final int height;

    public BannerSize(int height) {
        this.height = height;
    }
}
