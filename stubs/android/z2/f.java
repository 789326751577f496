package z2;

/** Stand-in for Volley's DefaultRetryPolicy: each retry waits longer by the backoff multiplier. */
public final class f {
    public final int timeoutMs;
    public final int maxRetries;
    public final float backoffMultiplier;

    public f(int timeoutMs, int maxRetries, float backoffMultiplier) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    /** The timeout of the given attempt, the first being 0. */
    public int timeout(int attempt) {
        return (int) (timeoutMs * Math.pow(1 + backoffMultiplier, attempt));
    }
}
