// Stand-in for Kotlin reflection's Java 8 parameter-name reader.
package o9;

import java.lang.reflect.Method;

public final class a_2 {
    public a_2(Method getParameters, Method getName) {
    }
}
