package app.di.factory;

import app.config.store.InstanceContext;
import kotlin.jvm.functions.Function2;
import parameter.InjectionParameters;

/**
 * Builds a definition's instance from (scope, parameters): a single keeps its first instance, a
 * factory (view model) builds a new one on each call.
 */
public final class InstanceFactory {
    private final Function2 definition;
    public final boolean single;
    private Object instance;

    public InstanceFactory(Function2 definition, boolean single) {
        this.definition = definition;
        this.single = single;
    }

    public synchronized Object createInstance(InstanceContext context) {
        if (single && instance != null) {
            return instance;
        }
        Object parameters = context.pending != null ? context.pending : new InjectionParameters();
        Object value = definition.invoke(context.source, parameters);
        if (single) {
            instance = value;
        }
        return value;
    }
}
