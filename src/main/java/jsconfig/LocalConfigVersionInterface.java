/*
 * Page-callable wrapper that returns RequestViewModel.getLocalConfigVersion to the page script.
 */
package jsconfig;

import android.webkit.JavascriptInterface;
import viewmodel.RequestViewModel;

/** DtGetLocalConfigVersion: the version of the stored configs. */
public final class LocalConfigVersionInterface {
    private final RequestViewModel viewModel;

    public LocalConfigVersionInterface(RequestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The int result reaches the page script as a JavaScript number, so a version of 3 arrives as
     * 3.
     */
    @JavascriptInterface
    public int execute() {
        return viewModel.getLocalConfigVersion();
    }
}
