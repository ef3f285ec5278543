// Stand-in for Kotlin's class reference: holds the real KClass (kotlin.jvm.internal.Reflection) of a Java class.
package classrefs;

import kotlin.reflect.KClass;

public final class ClassRef {
    public final KClass kotlinClass;

    public ClassRef(Class type) {
        this.kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
