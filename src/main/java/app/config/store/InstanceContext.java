package app.config.store;

/**
 * Three-slot holder like LegacyDispatcher. Container role: target is the container, source the
 * scope and pending the injection parameters (null for none). Dao role: target is the Database.
 */
public final class InstanceContext {
    public final Object target;
    public final Object source;
    public final Object pending;

    public InstanceContext(Object target, Object source, Object pending) {
        this.target = target;
        this.source = source;
        this.pending = pending;
    }
}
