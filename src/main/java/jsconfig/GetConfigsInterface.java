/*
 * Page-callable wrapper that hands the page script whatever string RequestViewModel.getConfigs
 * returns.
 */
package jsconfig;

import android.webkit.JavascriptInterface;
import viewmodel.RequestViewModel;

/** DtGetConfigs: the stored configs as JSON. */
public final class GetConfigsInterface {
    private final RequestViewModel viewModel;

    public GetConfigsInterface(RequestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The returned Java String reaches the page script as a JavaScript string.
     */
    @JavascriptInterface
    public String execute() {
        return viewModel.getConfigs();
    }
}
