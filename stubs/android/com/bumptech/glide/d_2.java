package com.bumptech.glide;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for Glide's GlideContext: c runs the downloads. */
public final class d_2 {
    public final ExecutorService c = Executors.newCachedThreadPool();
}
