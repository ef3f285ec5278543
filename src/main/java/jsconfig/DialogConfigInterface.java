/*
 * Page-callable wrapper over a RequestViewModel whose execute only forwards to its
 * openConfigDialog.
 */
package jsconfig;

import android.webkit.JavascriptInterface;
import viewmodel.RequestViewModel;

/** DtExecuteDialogConfig: opens the config dialog. */
public final class DialogConfigInterface {
    private final RequestViewModel viewModel;

    public DialogConfigInterface(RequestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The method returns nothing, so the page script gets undefined.
     */
    @JavascriptInterface
    public void execute() {
        viewModel.openConfigDialog();
    }
}
