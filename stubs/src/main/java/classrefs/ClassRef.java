// Stand-in for Kotlin's class reference (kotlin.reflect.KClass): the Java class it names.
package classrefs;

public final class ClassRef {
    public final Class type;

    public ClassRef(Class type) {
        this.type = type;
    }
}
