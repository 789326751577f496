package logging;

import android.util.Log;

/** Stand-in for the Google Mobile Ads SDK's log. */
public final class SdkLog {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
