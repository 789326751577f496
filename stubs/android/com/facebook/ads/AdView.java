package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for the Audience Network SDK's banner: once loaded, a plain "Ad" placeholder. */
public final class AdView extends TextView implements Ad {
    public final String placementId;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        setGravity(Gravity.CENTER);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setMinHeight(Math.round(size.height * context.getResources().getDisplayMetrics().density));
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig(this);
    }

    /**
     * The SDK fetches and shows a real banner; this stub only shows gray "Ad" text.
     */
    public void loadAd(LoadConfig config) {
        config.load(placementId, () -> {
            setText("Ad");
            setBackgroundColor(Color.LTGRAY);
        });
    }
}
