// Stand-in for Kotlin reflection's holder of a type-parameter map: returns its map.
package reflection;

import java.util.Map;

public final class ModuleDataHolder {
    private final Map map;

    public ModuleDataHolder(Map map) {
        this.map = map;
    }

    public Map map() {
        return map;
    }
}
