// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass (kotlin.jvm.internal).
package jvmsupport;

import classrefs.ClassRef;

public final class Reflection {
    public static ClassRef classFor(Class type) {
        return new ClassRef(type);
    }
}
