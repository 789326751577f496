package requestoptions;

import scaling.Downscaler;
import scaling.Transform;

/**
 * Stand-in for Glide's request options: flags (h), whether a transform may be chosen (u), and the
 * chosen downscaler and transform.
 */
public class ImageOptions implements Cloneable {
    public static final int TRANSFORMATION = 2048;
    public int h;
    public boolean u = true;
    /** The transform only scales; it crops nothing. */
    public boolean scaleOnly;
    public Downscaler downscaler;
    public Transform transform;

    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public ImageOptions withScaling(Downscaler downscaler, Transform transform) {
        this.downscaler = downscaler;
        this.transform = transform;
        h |= TRANSFORMATION;
        return this;
    }

    @Override
    public ImageOptions clone() {
        try {
            return (ImageOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
