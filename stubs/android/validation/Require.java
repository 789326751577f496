package validation;

/** Stand-in for the Google Mobile Ads SDK's precondition check. */
public final class Require {
    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
