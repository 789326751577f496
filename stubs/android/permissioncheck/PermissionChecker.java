package permissioncheck;

import android.content.Context;
import android.os.Process;

/** Stand-in for ContextCompat.checkSelfPermission, on the platform's own check. */
public final class PermissionChecker {
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
