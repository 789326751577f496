/*
 * Receives failures of the settings request and only logs them. The activity passed in is not
 * kept, so no screen state changes on error.
 */
package listeners;

import android.util.Log;

import com.ZenteNor.VideorCall.Activity.SplashActivity_SSoFi;

import z2.o;

/** Logs a failed settings request; the launch goes on with the settings already loaded. */
public final class SplashErrorListener implements o.ErrorListener {
    public SplashErrorListener(SplashActivity_SSoFi activity) {
    }

    @Override
    public void onErrorResponse(Exception error) {
        Log.e("Splash", "Ad settings request failed: " + error);
    }
}
