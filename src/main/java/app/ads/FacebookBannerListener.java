/*
 * When the banner this listener watches fails and p_2.O is non-empty, adds a second Facebook
 * banner of height 50 to the host container. It loads that banner with an AdMobBannerListener,
 * which tries a mobileads banner if this one fails as well.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public final class FacebookBannerListener implements AdListener {
    public final BannerAdHost adHost;

    public FacebookBannerListener(final BannerAdHost adHost) {
        this.adHost = adHost;
    }

    @Override
    public final void onAdLoaded(Ad ad) {

    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        if (!androidx.appcompat.widget.p_2.O.isEmpty()) {
            AdView adView = new AdView(adHost.context,androidx.appcompat.widget.p_2.O, AdSize.BANNER_HEIGHT_50);
            // The view is added before it loads, without clearing the container; if it fails, the
            // next listener's removeAllViews clears it.
            adHost.container.addView(adView);
            AdMobBannerListener adMobListener = new AdMobBannerListener(adHost);
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adMobListener).build());
        }
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }

}
