package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's RequestManager: its Glide (h) and context (i). */
public final class i_2 {
    public final b_2 h;
    public final Context i;

    public i_2(b_2 glide, Context context) {
        this.h = glide;
        this.i = context;
    }
}
