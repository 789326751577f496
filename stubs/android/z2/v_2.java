package z2;

import android.util.Log;

import java.util.Locale;

/** Stand-in for Volley's debug log. */
public final class v_2 {
    public static void b(String format, Object... args) {
        Log.d("Volley", String.format(Locale.US, format, args));
    }
}
