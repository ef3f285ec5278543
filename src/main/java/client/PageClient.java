/*
 * Decides where links open: file-scheme pages load in the WebView, and other URLs go to an outside
 * viewer through an ACTION_VIEW intent.
 */
package client;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.lang.ref.SoftReference;

/** Keeps the layout's own file pages in the WebView and opens any other link outside the app. */
public final class PageClient extends WebViewClient {
    private final SoftReference<Context> context;

    public PageClient(SoftReference<Context> context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        Context current = context.get();
        // False lets the WebView load the URL itself, which also happens once the soft-referenced
        // context is gone.
        if ("file".equals(url.getScheme()) || current == null) {
            return false;
        }
        try {
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an activity.
            current.startActivity(new Intent(Intent.ACTION_VIEW, url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // If no app can view the URL, the WebView loads it instead.
            return false;
        }
        // True stops the WebView from loading it.
        return true;
    }
}
