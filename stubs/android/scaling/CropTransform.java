package scaling;

import android.graphics.Bitmap;

/** Stand-in for Glide's CenterCrop: fills the size and cuts the overflow off both sides. */
public final class CropTransform implements Transform {
    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        Bitmap scaled = Transform.scaled(source, Math.max((float) width / source.getWidth(), (float) height / source.getHeight()));
        width = Math.min(width, scaled.getWidth());
        height = Math.min(height, scaled.getHeight());
        return Bitmap.createBitmap(scaled, (scaled.getWidth() - width) / 2, (scaled.getHeight() - height) / 2, width, height);
    }
}
