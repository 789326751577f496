package targets;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Stand-in for Glide's BitmapImageViewTarget. */
public final class BitmapImageTarget extends ImageTarget {
    public BitmapImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void set(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
