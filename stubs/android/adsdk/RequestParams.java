package adsdk;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Google Mobile Ads SDK's request parameters. */
public final class RequestParams {
    public final List<String> testDevices = new ArrayList<>();
}
