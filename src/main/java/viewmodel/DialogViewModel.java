package viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.dialog.Response;
import domain.VersionInfo;

/** What the message dialog shows: a whole response, or its title and action text; turns action results into messages. */
public class DialogViewModel {
    public final MutableLiveData<Response> dialogData = new MutableLiveData<>();
    public final MutableLiveData<String> titleData = new MutableLiveData<>();
    public final MutableLiveData<String> actionData = new MutableLiveData<>();

    /** The message for an action's result: a version's notes, a failure's message, else its text. */
    public String interpretAction(Object result) {
        if (result instanceof VersionInfo) {
            return ((VersionInfo) result).notes;
        }
        if (result instanceof Throwable) {
            return String.valueOf(((Throwable) result).getMessage());
        }
        return String.valueOf(result);
    }
}
