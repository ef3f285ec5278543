package parameter;

/** The values handed to a definition when it is built. */
public final class InjectionParameters {
    public final Object[] values;

    public InjectionParameters(Object... values) {
        this.values = values;
    }
}
