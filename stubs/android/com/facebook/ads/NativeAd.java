package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Audience Network SDK's native ad. Its texts come from its placement id; the
 * views registered for interaction report clicks to its listener.
 */
public final class NativeAd implements Ad {
    public final String placementId;
    public LoadConfig config;
    public boolean loaded;
    public final List<View> clickableViews = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig(this);
    }

    public void loadAd(LoadConfig config) {
        this.config = config;
        config.load(placementId, () -> loaded = true);
    }

    public String getAdvertiserName() {
        return "Advertiser " + placementId;
    }

    public String getAdBodyText() {
        return "Native ad of placement " + placementId;
    }

    public String getAdSocialContext() {
        return placementId;
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public String getAdCallToAction() {
        return "Open " + placementId;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * The media and icon views get no content here, unlike the SDK, which draws the ad's image and
     * icon into them; only the listed views take clicks.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> views) {
        unregisterView();
        for (View view : views) {
            view.setOnClickListener(clicked -> config.listener.onAdClicked(this));
            clickableViews.add(view);
        }
    }

    /** Releases the ad: its views stop taking clicks and a load still under way reports nothing. */
    public void destroy() {
        unregisterView();
        config.listener = null;
    }

    public void unregisterView() {
        for (View view : clickableViews) {
            view.setOnClickListener(null);
        }
        clickableViews.clear();
    }
}
