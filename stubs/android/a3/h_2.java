package a3;

import androidx.appcompat.widget.p_2;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import z2.o;

/** Stand-in for Volley's JsonObjectRequest: POSTs its body to the version address, p_2.x. */
public final class h_2 extends o<JSONObject> {
    public final JSONObject requestBody;

    public h_2(JSONObject requestBody, Listener<JSONObject> listener, ErrorListener errorListener) {
        // The address is always read from p_2.x, unlike Volley's request, which takes its address
        // from the caller.
        super(1, p_2.x, listener, errorListener);
        this.requestBody = requestBody;
    }

    @Override
    public byte[] body() {
        return requestBody.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public JSONObject parse(String text) throws Exception {
        return new JSONObject(text);
    }
}
