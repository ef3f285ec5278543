// Stand-in for Kotlin reflection's module descriptor capabilities: values by key.
package lookup;

import java.util.Map;

public final class PropertyOwner {
    private final Map properties;

    public PropertyOwner(Map properties) {
        this.properties = properties;
    }

    public Object getProperty(Object key) {
        return properties.get(key);
    }
}
