/*
 * Turns a Kotlin class into its Java class and asks the container for it with the qualifier and
 * parameters; a missing definition throws instead of giving null.
 */
package scope;

import app.di.Container;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import parameter.InjectionParameters;
import qualifiers.DefinitionQualifier;

/** The scope a definition resolves its dependencies from. */
public final class DependencyScope {
    public final Container container;

    public DependencyScope(Container container) {
        this.container = container;
    }

    public Object resolve(DefinitionQualifier qualifier, KClass<?> type, InjectionParameters parameters) {
        Class<?> javaType = JvmClassMappingKt.getJavaClass(type);
        Object value = container.resolve(javaType, qualifier, parameters);
        // The message carries the Java class name, not the Kotlin one.
        if (value == null) {
            throw new IllegalStateException("No definition found for type " + javaType.getName());
        }
        return value;
    }
}
