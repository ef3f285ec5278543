package jstext;

import android.webkit.JavascriptInterface;
import viewmodel.SettingsViewModel;

/** DtTranslateText: the stored text for a label, or the label itself. */
public final class TranslateTextInterface {
    private final SettingsViewModel viewModel;

    public TranslateTextInterface(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @JavascriptInterface
    public String execute(String label) {
        return viewModel.translate(label);
    }
}
