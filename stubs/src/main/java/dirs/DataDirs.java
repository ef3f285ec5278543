// Stand-in for AndroidX ContextCompat.Api24Impl.getDataDir.
package dirs;

import android.content.Context;
import java.io.File;

public final class DataDirs {
    public static File getDataDir(Context context) {
        return context.getDataDir();
    }
}
