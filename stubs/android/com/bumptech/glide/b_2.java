package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

/** Stand-in for Glide's entry point: one per process, with its context and request managers (m). */
public final class b_2 {
    public static b_2 glide;
    public final d_2 context = new d_2();
    public final Retriever m = new Retriever();

    public static synchronized b_2 b(Context context) {
        if (glide == null) {
            glide = new b_2();
        }
        return glide;
    }

    /** Stand-in for Glide's RequestManagerRetriever. */
    public final class Retriever {
        /**
         * A new manager is made on every call, whereas Glide reuses one manager per activity.
         */
        public i_2 b(Activity activity) {
            return new i_2(b_2.this, activity);
        }
    }
}
