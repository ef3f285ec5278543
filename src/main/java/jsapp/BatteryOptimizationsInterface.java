package jsapp;

import android.webkit.JavascriptInterface;
import viewmodel.MessageViewModel;

/** DtIgnoreBatteryOptimizations: asks to leave the app out of battery optimizations. */
public final class BatteryOptimizationsInterface {
    private final MessageViewModel viewModel;

    public BatteryOptimizationsInterface(MessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @JavascriptInterface
    public void execute() {
        viewModel.ignoreBatteryOptimizations();
    }
}
