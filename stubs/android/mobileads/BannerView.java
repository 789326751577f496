package mobileads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the Google Mobile Ads SDK's AdView: once loaded, a plain "Ad" placeholder. */
public final class BannerView extends TextView {
    public String adUnitId;

    public BannerView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(BannerSize size) {
        float density = getResources().getDisplayMetrics().density;
        setMinWidth(Math.round(size.width * density));
        setMinHeight(Math.round(size.height * density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void load(LoadRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A unit that doesn't fill leaves the view blank and notifies nobody, where the SDK's
            // AdView reports the failure to its AdListener.
            if (LoadRequest.fills(adUnitId)) {
                setText("Ad");
                setBackgroundColor(Color.LTGRAY);
            }
        });
    }
}
