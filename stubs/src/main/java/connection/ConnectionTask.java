// Stand-in for OkHttp's connection lambdas; kind 18 tells the listener the connection's new settings.
package connection;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

/**
 * Runs only kind 18, passing the Ref.ObjectRef's settings to the connection's listener; any other
 * kind throws.
 */
public final class ConnectionTask implements Runnable {
    private final Object target;
    private final int kind;
    private final Object argument;

    public ConnectionTask(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind != 18) {
            throw new IllegalArgumentException("Unknown task kind " + kind);
        }
        Http2Connection connection = (Http2Connection) target;
        connection.listener.onSettings(connection, (Settings) ((kotlin.jvm.internal.Ref.ObjectRef) argument).element);
    }
}
