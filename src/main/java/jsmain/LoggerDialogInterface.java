package jsmain;

import android.webkit.JavascriptInterface;
import viewmodel.ActionViewModel;

/** DtShowLoggerDialog: shows the log in the status dialog. */
public final class LoggerDialogInterface {
    private final ActionViewModel viewModel;

    public LoggerDialogInterface(ActionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @JavascriptInterface
    public void execute() {
        viewModel.showLoggerDialog();
    }
}
