package mobileads;

/** Stand-in for the Google Mobile Ads SDK's AdRequest and its builder. */
public final class LoadRequest {
    public LoadRequest(Builder builder) {
    }

    /** The stand-ins' one rule: a well-formed ad unit id fills, any other gets "No fill". */
    public static boolean fills(String adUnitId) {
        return adUnitId != null && adUnitId.startsWith("ca-app-pub-");
    }

    public static final class Builder {
    }
}
