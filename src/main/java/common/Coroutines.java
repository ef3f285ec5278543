package common;

/** Text handed to the app for its prompt (null when none is waiting). */
public final class Coroutines {
    public static volatile String pendingText;

    private Coroutines() {
    }
}
