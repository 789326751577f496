/*
 * Builds a Facebook banner of height 50 whose placement id is taken from p_2.o and attaches it to
 * the host's container. It then starts the load with a FacebookBannerListener that holds this
 * host, so a failed load is handled there.
 */
package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.p_2;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.ads.BannerAdHost;
import app.ads.FacebookBannerListener;

/** Fills a screen's banner slot: a Facebook banner, whose failures FacebookBannerListener handles. */
public class BannerLoader extends BannerAdHost {
    public BannerLoader(Activity activity, RelativeLayout container) {
        // No Google banner exists yet, so the inherited adView starts as null.
        super(activity, container, null);
    }

    public void load() {
        AdView adView = new AdView(context, p_2.o, AdSize.BANNER_HEIGHT_50);
        // The view joins the container before loadAd, so it already sits in the slot while the
        // request is pending.
        container.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FacebookBannerListener(this)).build());
    }
}
