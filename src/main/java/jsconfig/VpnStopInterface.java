package jsconfig;

import android.webkit.JavascriptInterface;
import viewmodel.RequestViewModel;

/** DtExecuteVpnStop: stops the tunnel. */
public final class VpnStopInterface {
    private final RequestViewModel viewModel;

    public VpnStopInterface(RequestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @JavascriptInterface
    public void execute() {
        viewModel.stopVpn();
    }
}
