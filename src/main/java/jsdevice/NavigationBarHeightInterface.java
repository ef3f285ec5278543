package jsdevice;

import android.content.Context;
import android.webkit.JavascriptInterface;

/** DtGetNavigationBarHeight: the system navigation bar's height in pixels (0 when unknown). */
public final class NavigationBarHeightInterface {
    private final Context context;

    public NavigationBarHeightInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public int execute() {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
