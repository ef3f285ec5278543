package viewmodel;

import androidx.lifecycle.e0_2;

/** Shares the running request model with the activity's other screens. */
public class SharedViewModel {
    public final e0_2<RequestViewModel> request = new e0_2<>();

    public void start(RequestViewModel model) {
        request.setValue(model);
    }
}
