// Stand-in for Kotlin reflection's ReflectClassUtil: JVM descriptor and safe class loader of a class.
package o9;

import java.lang.reflect.Array;

public final class d_2 {
    public static String b(Class c) {
        return c == void.class ? "V" : Array.newInstance(c, 0).getClass().getName().substring(1).replace('.', '/');
    }

    public static ClassLoader d(Class c) {
        ClassLoader loader = c.getClassLoader();
        return loader != null ? loader : ClassLoader.getSystemClassLoader();
    }
}
