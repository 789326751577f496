package adsdk;

/** Stand-in for the Google Mobile Ads SDK's request data. */
public final class RequestData {
    public final RequestParams params;

    public RequestData(RequestParams params) {
        this.params = params;
    }
}
