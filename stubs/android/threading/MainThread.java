package threading;

import android.os.Looper;

/** Stand-in for Glide's Util.assertMainThread. */
public final class MainThread {
    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
