/*
 * Maps each type name to a factory in a concurrent map, adding ':' and the qualifier value when a
 * qualifier is given. register stores one factory under several types at once, and find rebuilds
 * the same key to look it up.
 */
package app.di.registry;

import app.di.Container;
import app.di.factory.InstanceFactory;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import qualifiers.DefinitionQualifier;
import scope.DependencyScope;

/** Definitions of the container by type name and qualifier; a later registration replaces an earlier one. */
public final class RootRegistry {
    public final DependencyScope rootScope;
    private final Map<String, InstanceFactory> factories = new ConcurrentHashMap<>();

    public RootRegistry(Container container) {
        this.rootScope = new DependencyScope(container);
    }

    public void register(InstanceFactory factory, DefinitionQualifier qualifier, Class<?>... types) {
        for (Class<?> type : types) {
            factories.put(key(type, qualifier), factory);
        }
    }

    public InstanceFactory find(Class<?> type, DefinitionQualifier qualifier) {
        return factories.get(key(type, qualifier));
    }

    public Collection<InstanceFactory> factories() {
        return factories.values();
    }

    private static String key(Class<?> type, DefinitionQualifier qualifier) {
        // For example, String with qualifier value q gives java.lang.String:q and without one just
        // java.lang.String, so qualified and unqualified entries sit under different keys.
        return qualifier == null ? type.getName() : type.getName() + ":" + qualifier.value;
    }
}
