/*
 * Answers the page's JavaScript alert() with a native dialog, but only while the activity is still
 * alive.
 */
package chrome;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import java.lang.ref.SoftReference;

/** Shows the page's alerts in a dialog on its activity. */
public final class ChromeClient extends WebChromeClient {
    /**
     * A soft reference, so the client does not keep the activity alive; it may read null later.
     */
    private final SoftReference<Activity> activity;

    public ChromeClient(SoftReference<Activity> activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Activity current = activity.get();
        if (current == null || current.isFinishing()) {
            // False leaves the alert to the WebView's default handling.
            return false;
        }
        // Both OK and cancelling resolve the JsResult, which lets the page's alert() call return.
        new AlertDialog.Builder(current)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                .setOnCancelListener(dialog -> result.cancel())
                .show();
        return true;
    }
}
