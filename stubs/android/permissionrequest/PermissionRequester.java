package permissionrequest;

import android.app.Activity;

/** Stand-in for ActivityCompat.requestPermissions, on the platform's own request. */
public final class PermissionRequester {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
