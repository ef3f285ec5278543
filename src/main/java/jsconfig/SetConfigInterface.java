package jsconfig;

import android.webkit.JavascriptInterface;
import viewmodel.RequestViewModel;

/** DtSetConfig: makes the stored config with this id the default; false when there is none. */
public final class SetConfigInterface {
    private final RequestViewModel viewModel;

    public SetConfigInterface(RequestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @JavascriptInterface
    public boolean execute(long id) {
        return viewModel.setConfig(id);
    }
}
