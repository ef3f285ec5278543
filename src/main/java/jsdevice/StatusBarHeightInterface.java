package jsdevice;

import android.content.Context;
import android.webkit.JavascriptInterface;

/** DtGetStatusBarHeight: the system status bar's height in pixels (0 when unknown). */
public final class StatusBarHeightInterface {
    private final Context context;

    public StatusBarHeightInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public int execute() {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
