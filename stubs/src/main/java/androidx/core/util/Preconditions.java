// Stand-in for AndroidX Preconditions.checkNotNull: the value, or a NullPointerException with the message.
package androidx.core.util;

public final class Preconditions {
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
