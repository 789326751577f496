package adsdk;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import mobileads.LoadRequest;
import mobileads.NativeLoader;
import nativead.NativeAdContent;

/**
 * Stand-in for the Google Mobile Ads SDK's native loader builder. The loader it builds answers
 * on the main looper: a native ad for a well-formed unit id, else "No fill".
 */
public final class LoaderBuilder {
    public final String adUnitId;
    public NativeListenerWrapper nativeListener;
    public AdListenerWrapper adListener;

    public LoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeListener(NativeListenerWrapper nativeListener) throws RemoteException {
        this.nativeListener = nativeListener;
    }

    public void setAdListener(AdListenerWrapper adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public NativeLoader.Service build() throws RemoteException {
        // The request passed to the loader is ignored and the unit id alone decides the answer,
        // whereas the SDK fetches ads over the network.
        return request -> new Handler(Looper.getMainLooper()).post(() -> {
            if (LoadRequest.fills(adUnitId)) {
                if (nativeListener != null) {
                    nativeListener.listener.onNativeAdLoaded(new NativeAdContent(adUnitId));
                }
                if (adListener != null) {
                    adListener.listener.onAdLoaded();
                }
            } else if (adListener != null) {
                adListener.listener.onAdFailedToLoad("No fill");
            }
        });
    }
}
