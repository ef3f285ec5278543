/*
 * Page-callable wrapper that forwards to MessageViewModel.cleanApp and hands its result back to
 * the page.
 */
package jsapp;

import android.webkit.JavascriptInterface;
import viewmodel.MessageViewModel;

/** DtCleanApp: clears the app's stored data. */
public final class CleanAppInterface {
    private final MessageViewModel viewModel;

    public CleanAppInterface(MessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The boolean result reaches the page script as JavaScript true or false.
     */
    @JavascriptInterface
    public boolean execute() {
        return viewModel.cleanApp();
    }
}
