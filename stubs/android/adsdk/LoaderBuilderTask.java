package adsdk;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's task that makes a native loader builder. */
public final class LoaderBuilderTask {
    public final ClientFactory clientFactory;
    public final String adUnitId;

    public LoaderBuilderTask(ClientFactory clientFactory, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.clientFactory = clientFactory;
        this.adUnitId = adUnitId;
    }

    public Object run(Context context, boolean remote) {
        return clientFactory.newLoaderBuilder(context, adUnitId);
    }
}
