package viewmodel;

import androidx.lifecycle.MutableLiveData;

/** Shares the running request model with the activity's other screens. */
public class SharedViewModel {
    public final MutableLiveData<RequestViewModel> request = new MutableLiveData<>();

    public void start(RequestViewModel model) {
        request.setValue(model);
    }
}
