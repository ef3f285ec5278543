/*
 * Keeps the process-wide current container in a volatile static and resolves instances through the
 * registry. It finds a factory by type and optional qualifier, then builds through it with a
 * context of this container, the root scope and the parameters. get throws IllegalStateException
 * when nothing is found, and getOrNull returns null.
 */
package app.di;

import app.config.store.InstanceContext;
import app.di.factory.InstanceFactory;
import app.di.registry.RootRegistry;
import app.log.Logger;
import parameter.InjectionParameters;
import qualifiers.DefinitionQualifier;

/**
 * The app's one dependency container: definitions are kept in the registry, keyed by type and
 * qualifier.
 */
public final class Container {
    private static volatile Container current;
    public final Logger logger;
    public final RootRegistry registry;

    public Container(Logger logger) {
        this.logger = logger;
        this.registry = new RootRegistry(this);
    }

    public static Container current() {
        return current;
    }

    public static void setCurrent(Container container) {
        current = container;
    }

    public <T> T get(Class<T> type) {
        T value = getOrNull(type);
        // A registered factory that produces null also ends up here, so this message can name a
        // type that does have a definition.
        if (value == null) {
            throw new IllegalStateException("No definition found for type " + type.getName());
        }
        return value;
    }

    public <T> T getOrNull(Class<T> type) {
        return resolve(type, null, null);
    }

    /** Null when no definition is registered for the type and qualifier. */
    public <T> T resolve(Class<T> type, DefinitionQualifier qualifier, InjectionParameters parameters) {
        InstanceFactory factory = registry.find(type, qualifier);
        if (factory == null) {
            return null;
        }
        return type.cast(factory.createInstance(new InstanceContext(this, registry.rootScope, parameters)));
    }
}
