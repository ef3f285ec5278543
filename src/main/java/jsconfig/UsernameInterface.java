package jsconfig;

import android.webkit.JavascriptInterface;
import viewmodel.UserViewModel;

/** DtUsername: the stored user name; a given one is stored first. */
public final class UsernameInterface {
    private final UserViewModel viewModel;

    public UsernameInterface(UserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @JavascriptInterface
    public String execute(String value) {
        return viewModel.username(value);
    }
}
