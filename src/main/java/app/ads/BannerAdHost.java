/*
 * Bundles the context, the view group that banners are added to, and a banner reference for
 * subclasses such as BannerLoader to use.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;

/** The banner slot of a screen: its container and the Google banner that may fill it. */
public class BannerAdHost {
    public final Context context;
    public final ViewGroup container;
    /**
     * Not final, so a banner can be assigned after construction; BannerLoader passes null here.
     */
    public mobileads.BannerView adView;

    public BannerAdHost(Context context, ViewGroup container, mobileads.BannerView adView) {
        this.context = context;
        this.container = container;
        this.adView = adView;
    }
}
