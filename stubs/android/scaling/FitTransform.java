package scaling;

import android.graphics.Bitmap;

/** Stand-in for Glide's FitCenter: scales the picture to fit the size. */
public final class FitTransform implements Transform {
    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        return Transform.scaled(source, Math.min((float) width / source.getWidth(), (float) height / source.getHeight()));
    }
}
