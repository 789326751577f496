package adsdk;

/** Stand-in for a Google Mobile Ads SDK internal that the native fallback hands on; it holds nothing. */
public final class AdapterCreator {
}
