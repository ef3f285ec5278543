package ipc;

import android.os.Bundle;

/** A request to the messaging service; its task completes with the reply's data. */
public final class IpcMessage {
    public final int id;
    public final int what;
    public final Bundle data;
    public final e5.n_2.Source taskSource = new e5.n_2.Source();

    public IpcMessage(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    void finish(Bundle reply) {
        taskSource.setResult(reply);
    }

    void fail(Exception reason) {
        taskSource.setException(reason);
    }

    @Override
    public String toString() {
        return "Request { what=" + what + " id=" + id + " }";
    }
}
