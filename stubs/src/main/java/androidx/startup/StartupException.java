// Stand-in for AndroidX StartupException: an initializer that failed, with the cause it was made with.
package androidx.startup;

public class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
