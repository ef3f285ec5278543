package jsmain;

import android.webkit.JavascriptInterface;
import viewmodel.ActionViewModel;

/** DtClearLogs: clears the log. */
public final class ClearLogsInterface {
    private final ActionViewModel viewModel;

    public ClearLogsInterface(ActionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @JavascriptInterface
    public void execute() {
        viewModel.clearLogs();
    }
}
