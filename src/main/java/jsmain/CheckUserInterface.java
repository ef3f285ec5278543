package jsmain;

import android.webkit.JavascriptInterface;
import viewmodel.ActionViewModel;

/** DtStartCheckUser: the stored user's account check answer. */
public final class CheckUserInterface {
    private final ActionViewModel viewModel;

    public CheckUserInterface(ActionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @JavascriptInterface
    public String execute() {
        return viewModel.checkUser();
    }
}
