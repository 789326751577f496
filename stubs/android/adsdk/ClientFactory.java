package adsdk;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's client factory: makes native loader builders. */
public final class ClientFactory {
    public LoaderBuilder newLoaderBuilder(Context context, String adUnitId) {
        return new LoaderBuilder(adUnitId);
    }
}
