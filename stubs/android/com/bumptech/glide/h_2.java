package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import requestoptions.ImageOptions;
import targets.ImageTarget;

/**
 * Stand-in for Glide's RequestBuilder: v downloads the model's address on a worker thread, decodes
 * it sampled down for the target view's size, applies the options' transform and shows the result
 * in the view on the main looper.
 */
public final class h_2<T> extends ImageOptions {
    public final d_2 K;
    public final Class<T> J;
    public Object model;

    public h_2(b_2 glide, i_2 requestManager, Class<T> transcodeClass, Context context) {
        this.K = glide.context;
        this.J = transcodeClass;
    }

    public h_2<T> w(Object model) {
        this.model = model;
        return this;
    }

    /** The request's default options; the stand-in has no others. */
    public ImageOptions h() {
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public h_2<T> clone() {
        return (h_2<T>) super.clone();
    }

    public void v(final ImageTarget target, final ImageOptions options) {
        final ImageView view = target.view;
        // Every model is opened as a URL string, unlike Glide, which also loads resource ids,
        // files and Uris.
        final String address = String.valueOf(model);
        K.c.execute(() -> {
            try {
                byte[] data;
                try (InputStream in = new URL(address).openStream()) {
                    data = in.readAllBytes();
                }
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
                // A view that is not laid out yet falls back to the image's own size, whereas
                // Glide waits for layout.
                int width = view.getWidth() > 0 ? view.getWidth() : bounds.outWidth;
                int height = view.getHeight() > 0 ? view.getHeight() : bounds.outHeight;
                BitmapFactory.Options decode = new BitmapFactory.Options();
                if (options.downscaler != null) {
                    decode.inSampleSize = options.downscaler.sampleSize(bounds.outWidth, bounds.outHeight, width, height);
                }
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decode);
                if (bitmap == null) {
                    throw new java.io.IOException("Not an image: " + address);
                }
                final Bitmap shown = options.transform != null ? options.transform.transform(bitmap, width, height) : bitmap;
                // Unlike Glide, nothing caches this image and no lifecycle cancels the load.
                new Handler(Looper.getMainLooper()).post(() -> target.set(shown));
            } catch (Exception e) {
                Log.w("Glide", "Load failed for " + address, e);
            }
        });
    }
}
