/*
 * Page-callable wrapper whose execute forwards to the shared MessageViewModel's
 * startWebViewActivity and returns nothing to the page.
 */
package jsapp;

import android.webkit.JavascriptInterface;
import viewmodel.MessageViewModel;

/** DtStartWebViewActivity: opens the system WebView settings. */
public final class WebViewActivityInterface {
    private final MessageViewModel viewModel;

    public WebViewActivityInterface(MessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Page script reaches this method only through this annotation.
     */
    @JavascriptInterface
    public void execute() {
        viewModel.startWebViewActivity();
    }
}
