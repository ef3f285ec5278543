/*
 * Page-callable wrapper whose execute forwards to the shared MessageViewModel's
 * startRadioInfoActivity and gives the page nothing back.
 */
package jsapp;

import android.webkit.JavascriptInterface;
import viewmodel.MessageViewModel;

/** DtStartRadioInfoActivity: opens the phone's radio info screen. */
public final class RadioInfoActivityInterface {
    private final MessageViewModel viewModel;

    public RadioInfoActivityInterface(MessageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Page script can call this method only because of this annotation.
     */
    @JavascriptInterface
    public void execute() {
        viewModel.startRadioInfoActivity();
    }
}
