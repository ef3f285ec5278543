/*
 * Page-callable wrapper that hands the page script whatever string MessageViewModel.getAppConfig
 * returns.
 */
package jsapp;

import android.webkit.JavascriptInterface;
import viewmodel.MessageViewModel;

/** DtGetAppConfig: the loaded app config as JSON. */
public final class AppConfigInterface {
    private final MessageViewModel viewModel;

    public AppConfigInterface(MessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The returned Java String reaches the page script as a JavaScript string value.
     */
    @JavascriptInterface
    public String execute() {
        return viewModel.getAppConfig();
    }
}
