/*
 * Page-callable wrapper: its one method forwards to the shared MessageViewModel's startApnActivity
 * and keeps no state of its own.
 */
package jsapp;

import android.webkit.JavascriptInterface;
import viewmodel.MessageViewModel;

/** DtStartApnActivity: opens the APN settings. */
public final class ApnActivityInterface {
    private final MessageViewModel viewModel;

    public ApnActivityInterface(MessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Without this annotation the page script could not call execute.
     */
    @JavascriptInterface
    public void execute() {
        viewModel.startApnActivity();
    }
}
