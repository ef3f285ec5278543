// Stand-in for AndroidX AppOpsManagerCompat.Api23Impl (shrunk name h_2): permissionToOp, getSystemService, noteProxyOpNoThrow.
package q;

import android.app.AppOpsManager;
import android.content.Context;

public final class h_2 {
    public static String d(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static <T> T a(Context context, Class<T> type) {
        return context.getSystemService(type);
    }

    public static int c(AppOpsManager appOps, String op, String packageName) {
        return appOps.noteProxyOpNoThrow(op, packageName);
    }
}
