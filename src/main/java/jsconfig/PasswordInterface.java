package jsconfig;

import android.webkit.JavascriptInterface;
import viewmodel.UserViewModel;

/** DtPassword: the stored password; a given one is stored first. */
public final class PasswordInterface {
    private final UserViewModel viewModel;

    public PasswordInterface(UserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @JavascriptInterface
    public String execute(String value) {
        return viewModel.password(value);
    }
}
