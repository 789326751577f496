package adsdk;

/** Stand-in for the Google Mobile Ads SDK's client registry. */
public final class ClientRegistry {
    public static final ClientRegistry INSTANCE = new ClientRegistry();
    public final ClientFactory clientFactory = new ClientFactory();
}
