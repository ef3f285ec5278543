package jsmain;

import android.webkit.JavascriptInterface;
import viewmodel.ActionViewModel;

/** DtGetLogs: the log lines as a JSON array. */
public final class GetLogsInterface {
    private final ActionViewModel viewModel;

    public GetLogsInterface(ActionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @JavascriptInterface
    public String execute() {
        return viewModel.getLogs();
    }
}
