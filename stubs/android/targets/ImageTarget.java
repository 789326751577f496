package targets;

import android.graphics.Bitmap;
import android.widget.ImageView;

/** Stand-in for Glide's ImageViewTarget: shows a loaded picture in its view. */
public abstract class ImageTarget {
    public final ImageView view;

    protected ImageTarget(ImageView view) {
        this.view = view;
    }

    public abstract void set(Bitmap bitmap);
}
