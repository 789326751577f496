package z2;

/**
 * Stand-in for Volley's Request: a method, an address, a retry policy (r) and the listeners that
 * the queue (p_2) calls on the main looper.
 */
public abstract class o<T> {
    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(Exception error);
    }

    /** 0 is GET, 1 is POST. */
    public final int method;
    public final String url;
    public final Listener<T> listener;
    public final ErrorListener errorListener;
    public f r = new f(2500, 1, 1f);

    protected o(int method, String url, Listener<T> listener, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** The body to send, or null for none. */
    public byte[] body() {
        return null;
    }

    /** Turns the answer's text into what the listener takes. */
    public abstract T parse(String text) throws Exception;
}
