// Stand-in for Kotlin reflection's option property delegate: refuses changes once its options are locked.
package options;

import jvmsupport.PropertyRef;
import properties.ReadWriteDelegate;

public final class OptionDelegate implements ReadWriteDelegate {
    private Object value;
    private final Options owner;

    public OptionDelegate(Object value, Options owner) {
        this.value = value;
        this.owner = owner;
    }

    @Override
    public Object getValue(Object thisRef, PropertyRef property) {
        return value;
    }

    public void setValue(Object value) {
        if (owner.locked) {
            throw new IllegalStateException("Cannot modify readonly options");
        }
        this.value = value;
    }
}
