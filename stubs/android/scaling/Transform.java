package scaling;

import android.graphics.Bitmap;

/** Stand-in for Glide's bitmap Transformation: fits a picture to the size it is shown at. */
public interface Transform {
    Bitmap transform(Bitmap source, int width, int height);

    static Bitmap scaled(Bitmap source, float scale) {
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
    }
}
