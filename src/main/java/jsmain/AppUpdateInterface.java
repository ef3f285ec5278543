package jsmain;

import android.webkit.JavascriptInterface;
import viewmodel.ActionViewModel;

/** DtStartAppUpdate: the server's version info as JSON; a newer version opens the store page. */
public final class AppUpdateInterface {
    private final ActionViewModel viewModel;

    public AppUpdateInterface(ActionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @JavascriptInterface
    public String execute() {
        return viewModel.startAppUpdate();
    }
}
