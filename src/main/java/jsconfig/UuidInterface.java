package jsconfig;

import android.webkit.JavascriptInterface;
import viewmodel.UserViewModel;

/** DtUuid: the stored uuid; a given one is stored first. */
public final class UuidInterface {
    private final UserViewModel viewModel;

    public UuidInterface(UserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @JavascriptInterface
    public String execute(String value) {
        return viewModel.uuid(value);
    }
}
