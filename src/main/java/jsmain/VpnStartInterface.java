package jsmain;

import android.webkit.JavascriptInterface;
import viewmodel.ActionViewModel;

/** DtExecuteVpnStart: starts the tunnel. */
public final class VpnStartInterface {
    private final ActionViewModel viewModel;

    public VpnStartInterface(ActionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @JavascriptInterface
    public void execute() {
        viewModel.startVpn();
    }
}
