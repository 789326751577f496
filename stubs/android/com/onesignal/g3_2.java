package com.onesignal;

import android.content.Context;

/** Stand-in for the OneSignal push SDK: keeps its log levels (g, f_3), context and app id; sends nothing. */
public final class g3_2 {
    public static int g;
    public static int f_3;
    public static Context context;
    public static String appId;

    public static void A(Context context) {
        g3_2.context = context.getApplicationContext();
    }

    public static void R(String appId) {
        g3_2.appId = appId;
    }
}
