// Stand-in for AndroidX ContextCompat: LOCK = its shared lock object; getDataDir = the app's data directory
// (called on API 24 and up).
package androidx.core.content;

import android.content.Context;
import java.io.File;

public final class ContextCompat {
    public static final Object LOCK = new Object();

    public static File getDataDir(Context context) {
        return context.getDataDir();
    }
}
