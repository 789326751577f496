package scaling;

/** Stand-in for Glide's DownsampleStrategy: how far a picture is sampled down while decoding. */
public enum Downscaler {
    CROP, INSIDE, FIT;

    /** The largest power of two that keeps the decoded picture no smaller than it will be shown. */
    public int sampleSize(int width, int height, int targetWidth, int targetHeight) {
        float widthScale = (float) targetWidth / width;
        float heightScale = (float) targetHeight / height;
        float scale = this == CROP ? Math.max(widthScale, heightScale) : Math.min(widthScale, heightScale);
        int sample = 1;
        while (sample * 2 * scale <= 1) {
            sample *= 2;
        }
        return sample;
    }
}
