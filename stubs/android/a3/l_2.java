package a3;

import z2.o;

/** Stand-in for Volley's StringRequest: the answer's text as it is. */
public final class l_2 extends o<String> {
    public l_2(int method, String url, Listener<String> listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public String parse(String text) {
        return text;
    }
}
