// Stand-in for Kotlin's property reference: a real kotlin.jvm.internal.PropertyReference1Impl owned by a ClassRef.
package jvmsupport;

import classrefs.ClassRef;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class PropertyRef extends PropertyReference1Impl {
    public PropertyRef(ClassRef owner, String name, String signature) {
        super(owner.kotlinClass, name, signature);
    }
}
