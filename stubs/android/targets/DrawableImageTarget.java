package targets;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/** Stand-in for Glide's DrawableImageViewTarget. */
public final class DrawableImageTarget extends ImageTarget {
    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void set(Bitmap bitmap) {
        // Glide's gets a drawable; this wraps a bitmap.
        view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
    }
}
