package adsdk;

import mobileads.AdListener;

/** Stand-in for the Google Mobile Ads SDK's ad listener wrapper. */
public final class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
