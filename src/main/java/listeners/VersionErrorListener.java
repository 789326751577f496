/*
 * Only logs failures of the version request under the Version tag; no dialog or retry follows.
 */
package listeners;

import android.util.Log;

import z2.o;

/** Logs a failed version check. */
public final class VersionErrorListener implements o.ErrorListener {
    @Override
    public void onErrorResponse(Exception error) {
        Log.e("Version", "Version check failed: " + error);
    }
}
