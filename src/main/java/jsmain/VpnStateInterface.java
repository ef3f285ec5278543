package jsmain;

import android.webkit.JavascriptInterface;
import viewmodel.ActionViewModel;

/** DtGetVpnState: the tunnel's state. */
public final class VpnStateInterface {
    private final ActionViewModel viewModel;

    public VpnStateInterface(ActionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @JavascriptInterface
    public String execute() {
        return viewModel.getVpnState();
    }
}
