package jsconfig;

import android.webkit.JavascriptInterface;
import viewmodel.RequestViewModel;

/** DtGetDefaultConfig: the default config as JSON (null when none). */
public final class GetDefaultConfigInterface {
    private final RequestViewModel viewModel;

    public GetDefaultConfigInterface(RequestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @JavascriptInterface
    public String execute() {
        return viewModel.getDefaultConfig();
    }
}
