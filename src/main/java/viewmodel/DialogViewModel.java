package viewmodel;

import androidx.lifecycle.e0_2;
import app.dialog.Response;
import domain.VersionInfo;

/** What the message dialog shows: a whole response, or its title and action text; turns action results into messages. */
public class DialogViewModel {
    public final e0_2<Response> dialogData = new e0_2<>();
    public final e0_2<String> titleData = new e0_2<>();
    public final e0_2<String> actionData = new e0_2<>();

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
