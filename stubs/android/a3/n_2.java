package a3;

import android.content.Context;

import java.io.File;

/** Stand-in for Volley.newRequestQueue: a queue whose cache lives in the app's cache folder. */
public final class n_2 {
    public static z2.p_2 a(Context context) {
        return new z2.p_2(new d_2(new m_2(new File(context.getCacheDir(), "volley"))));
    }
}
