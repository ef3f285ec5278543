// Stand-in for Kotlin reflection's Java 8 parameter-name reader: getParameters and Parameter.getName.
package o9;

import java.lang.reflect.Method;

public final class a_2 {
    public final Method getParameters;
    public final Method getName;

    public a_2(Method getParameters, Method getName) {
        this.getParameters = getParameters;
        this.getName = getName;
    }
}
