/*
 * A request to the messaging service made of a what code, an id and a data bundle, with a task
 * that the queue completes from the reply or fails.
 */
package ipc;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A request to the messaging service; its task completes with the reply's data. */
public final class IpcMessage {
    public final int id;
    public final int what;
    public final Bundle data;
    public final TaskCompletionSource taskSource = new TaskCompletionSource();

    public IpcMessage(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    /**
     * Package-private, for MessageQueue; a task source accepts one outcome, so each message is
     * finished or failed only once.
     */
    void finish(Bundle reply) {
        taskSource.setResult(reply);
    }

    void fail(Exception reason) {
        taskSource.setException(reason);
    }

    @Override
    public String toString() {
        // For example, what 1 and id 7 give "Request { what=1 id=7 }".
        return "Request { what=" + what + " id=" + id + " }";
    }
}
