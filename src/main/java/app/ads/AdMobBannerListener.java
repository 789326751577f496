/*
 * Facebook banner listener whose only working callback is onError. When the watched ad fails and
 * p_2.i is non-empty, it replaces the host container's contents with a new mobileads BannerView of
 * STANDARD size, stores that view in the host's adView field and loads it with a default request.
 * FacebookBannerListener attaches it to the banner it adds after its own failure.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class AdMobBannerListener implements AdListener {
    public final BannerAdHost adHost;
    public AdMobBannerListener(final BannerAdHost adHost) {
        this.adHost = adHost;
    }

    @Override
    public final void onAdLoaded(Ad ad) {

    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        if(!androidx.appcompat.widget.p_2.i.isEmpty()){
            // Clearing first leaves the new BannerView as the container's only child, so earlier
            // failed banner views are removed.
            adHost.container.removeAllViews();
            adHost.adView = new mobileads.BannerView(adHost.context);
            adHost.adView.setAdSize(mobileads.BannerSize.STANDARD);
            adHost.adView.setAdUnitId(androidx.appcompat.widget.p_2.i);
            adHost.container.addView(adHost.adView);

            mobileads.LoadRequest.Builder builder = new mobileads.LoadRequest.Builder();
            mobileads.LoadRequest request = new mobileads.LoadRequest(builder);
            adHost.adView.load(request);

        }
    }
    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
