package session;

/** The signed-in user of this process; null while nobody is signed in. */
public final class Session {
    public static volatile String userId;

    private Session() {
    }
}
