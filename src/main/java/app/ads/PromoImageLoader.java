/*
 * Shows a promotional image in the activity's kol ImageView and makes it open a store page. When
 * p_2.V holds a value other than "" or "0", it builds a Drawable request for that string and
 * chooses scaling options from the view's scale type. It then picks a bitmap or drawable target
 * from the transcode class and starts the load; otherwise it hides the view. Clicking opens the
 * market details page for p_2.A, with an http store page as the second choice.
 */
package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.ZenteNor.VideorCall.R;

import java.util.Objects;

public final class PromoImageLoader {
    
    public static void loadPromoImage(final Activity activity) {
        ImageView imageView = activity.findViewById(R.id.kol);
        // Both "" and "0" mean no image. The view is hidden but still gets the click listener.
        if (!androidx.appcompat.widget.p_2.V.equals("") && !androidx.appcompat.widget.p_2.V.equals("0")) {
            com.bumptech.glide.i_2 requestManager = com.bumptech.glide.b_2.b(activity).m.b(activity);

            String url = androidx.appcompat.widget.p_2.V;
            com.bumptech.glide.h_2 rm = new com.bumptech.glide.h_2<>(requestManager.h, requestManager, Drawable.class, requestManager.i);
            com.bumptech.glide.h_2 requestBuilder = (com.bumptech.glide.h_2) rm.w(url).h();


            // These checks run before any option or target is created, so a null builder or view
            // fails here.
            Objects.requireNonNull(requestBuilder);
            threading.MainThread.check();
            Objects.requireNonNull(imageView, "Argument must not be null");
            requestoptions.ImageOptions requestOptions = requestBuilder;
            // Scaling from the ImageView's scale type is applied only when no transformation is set
            // and the builder allows it. The builder is cloned, so its own options stay unchanged.
            if (!requestoptions.ImageOptions.hasFlag(requestBuilder.h, requestoptions.ImageOptions.TRANSFORMATION) && requestBuilder.u && imageView.getScaleType() != null) {
                switch (imageView.getScaleType()) {
                    case CENTER_CROP:
                        requestOptions = requestBuilder.clone().withScaling(scaling.Downscaler.CROP, new scaling.CropTransform());
                        break;
                    case CENTER_INSIDE:
                        requestOptions = requestBuilder.clone().withScaling(scaling.Downscaler.INSIDE, new scaling.InsideTransform());
                        requestOptions.scaleOnly = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        requestOptions = requestBuilder.clone().withScaling(scaling.Downscaler.FIT, new scaling.FitTransform());
                        requestOptions.scaleOnly = true;
                        break;
                    // FIT_XY is given the same INSIDE scaling as CENTER_INSIDE.
                    case FIT_XY:
                        requestOptions = requestBuilder.clone().withScaling(scaling.Downscaler.INSIDE, new scaling.InsideTransform());
                        requestOptions.scaleOnly = true;
                        break;
                    default:
                        break;
                }
            }
            com.bumptech.glide.d_2 glideContext = requestBuilder.K;
            Class transcodeClass = requestBuilder.J;
            Objects.requireNonNull(glideContext.c);
            targets.ImageTarget target;
            // Bitmap gets a bitmap target, and Drawable or any subclass a drawable target; any
            // other transcode class throws IllegalArgumentException before the load starts.
            if (Bitmap.class.equals(transcodeClass)) {
                target = new targets.BitmapImageTarget(imageView);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new targets.DrawableImageTarget(imageView);
            }
            // The options passed here may be the clone chosen above, while requestBuilder itself
            // receives the target.
            requestBuilder.v(target, requestOptions);
        } else {
            imageView.setVisibility(View.GONE);
        }
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view) {
                // A null p_2.A makes the click do nothing, although the view stays clickable.
                if (androidx.appcompat.widget.p_2.A != null) {
                    String packageName = androidx.appcompat.widget.p_2.A;
                    try {
                        // The market scheme is tried first; if no installed app handles it,
                        // ActivityNotFoundException switches to the http store page.
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException anfe) {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                    }
                }
            }
        });
    }
}
