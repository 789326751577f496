package adsdk;

import mobileads.NativeLoader;

/** Stand-in for the Google Mobile Ads SDK's loader used when building fails: it loads nothing. */
public final class NoOpLoader implements NativeLoader.Service {
    public NoOpLoader(EmptyLoaderDelegate delegate) {
    }

    @Override
    public void load(RequestData request) {
    }
}
