package common;

/** Text handed to the app for its prompt (null when none is waiting). */
public final class PromptText {
    public static volatile String pendingText;

    private PromptText() {
    }
}
