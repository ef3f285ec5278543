package ipc;

/** The messaging client's shared counter, read by V2RayCallbacks.i. */
public final class IpcConfig {
    public static int version;

    private IpcConfig() {
    }
}
