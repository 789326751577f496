package z2;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Volley's RequestQueue: each request runs over HttpURLConnection on a worker
 * thread, with its policy's timeouts and retries; the answer or the error reaches its listener
 * on the main looper.
 */
public final class p_2 {
    static final ExecutorService WORKERS = Executors.newCachedThreadPool();
    /** The queue's cache. */
    public final Object e;

    /**
     * The cache is only kept here, unlike Volley, which reads and fills it; requests also run
     * without a start().
     */
    public p_2(Object cache) {
        this.e = cache;
    }

    public <T> o<T> a(final o<T> request) {
        WORKERS.execute(() -> {
            Exception error = null;
            for (int attempt = 0; attempt <= request.r.maxRetries; attempt++) {
                try {
                    final T result = request.parse(fetch(request, request.r.timeout(attempt)));
                    new Handler(Looper.getMainLooper()).post(() -> request.listener.onResponse(result));
                    return;
                } catch (IOException ioError) {
                    error = ioError;
                } catch (Exception parseError) {
                    error = parseError;
                    break;
                }
            }
            final Exception failure = error;
            new Handler(Looper.getMainLooper()).post(() -> request.errorListener.onErrorResponse(failure));
        });
        return request;
    }

    static String fetch(o<?> request, int timeoutMs) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setRequestMethod(request.method == 1 ? "POST" : "GET");
            byte[] body = request.body();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            if (connection.getResponseCode() >= 300) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
