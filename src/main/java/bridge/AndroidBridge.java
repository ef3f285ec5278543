package bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

/** The page's "Android" object: shows a short message from the page. */
public final class AndroidBridge {
    private final Context context;

    public AndroidBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void showToast(String message) {
        new android.os.Handler(context.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }
}
