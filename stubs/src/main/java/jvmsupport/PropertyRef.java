// Stand-in for Kotlin's property reference (kotlin.jvm.internal.PropertyReference1Impl).
package jvmsupport;

import classrefs.ClassRef;

public final class PropertyRef {
    public final ClassRef owner;
    public final String name;
    public final String signature;

    public PropertyRef(ClassRef owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
