package adsdk;

import nativead.NativeAdContent;

/** Stand-in for the Google Mobile Ads SDK's native listener wrapper. */
public final class NativeListenerWrapper {
    public final NativeAdContent.OnLoadedListener listener;

    public NativeListenerWrapper(NativeAdContent.OnLoadedListener listener) {
        this.listener = listener;
    }
}
