// Stand-in for AndroidX AppOpsManagerCompat.Api29Impl (shrunk name i_2): the manager, checkOpNoThrow, getOpPackageName.
package q;

import android.app.AppOpsManager;
import android.content.Context;

public final class i_2 {
    public static AppOpsManager c(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int a(AppOpsManager appOps, String op, int uid, String packageName) {
        return appOps == null ? 1 : appOps.checkOpNoThrow(op, uid, packageName);
    }

    public static String b(Context context) {
        return context.getOpPackageName();
    }
}
