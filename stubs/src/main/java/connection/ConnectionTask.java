// Stand-in for OkHttp's connection lambdas; kind 18 tells the listener the connection's new settings.
package connection;

import ub.Connection;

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
        Connection connection = (Connection) target;
        connection.listener.onSettings(connection, (ub.a0_2) ((kotlin.jvm.internal.Ref.ObjectRef) argument).element);
    }
}
