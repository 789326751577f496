package scaling;

import android.graphics.Bitmap;

/** Stand-in for Glide's CenterInside: shrinks the picture to fit, never enlarges it. */
public final class InsideTransform implements Transform {
    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        float scale = Math.min((float) width / source.getWidth(), (float) height / source.getHeight());
        return scale >= 1 ? source : Transform.scaled(source, scale);
    }
}
