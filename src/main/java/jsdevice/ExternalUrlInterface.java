package jsdevice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

/** DtOpenExternalUrl: opens the URL outside the app. */
public final class ExternalUrlInterface {
    private final Context context;

    public ExternalUrlInterface(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void execute(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
