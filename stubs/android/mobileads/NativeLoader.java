package mobileads;

import android.content.Context;
import android.os.RemoteException;

import adsdk.RequestData;

/** Stand-in for the Google Mobile Ads SDK's AdLoader: its context, its loading service and request converter. */
public final class NativeLoader {
    /** Stand-in for the SDK's loader service. */
    public interface Service {
        void load(RequestData request) throws RemoteException;
    }

    /** Stand-in for the SDK's request converter: the stand-in service takes the request data as it is. */
    public static final class RequestConverter {
        public RequestData convert(Context context, RequestData request) {
            return request;
        }
    }

    public final Context context;
    public final Service service;
    public final RequestConverter requestConverter = new RequestConverter();

    public NativeLoader(Context context, Service service) {
        this.context = context;
        this.service = service;
    }
}
