// Stand-in for Kotlin reflection's option property delegate: refuses changes once its options are locked.
package options;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class OptionDelegate implements ReadWriteProperty {
    private Object value;
    private final Options owner;

    public OptionDelegate(Object value, Options owner) {
        this.value = value;
        this.owner = owner;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        setValue(value);
    }

    public void setValue(Object value) {
        if (owner.locked) {
            // Kotlin reflection's own delegate names DescriptorRendererOptions in this message;
            // this stub's wording differs.
            throw new IllegalStateException("Cannot modify readonly options");
        }
        this.value = value;
    }
}
