// Stand-in for Kotlin reflection's substitution by a type-constructor map: holds the map.
package reflection;

import java.util.Map;

public final class TypeParameterMapper {
    public final Map map;

    private TypeParameterMapper(Map map) {
        this.map = map;
    }

    public static TypeParameterMapper wrap(Map map) {
        return new TypeParameterMapper(map);
    }
}
