// Stand-in for Kotlin reflection's substitution by a type-constructor map.
package reflection;

import java.util.Map;

public final class TypeParameterMapper {
    private TypeParameterMapper(Map map) {
    }

    public static TypeParameterMapper wrap(Map map) {
        return new TypeParameterMapper(map);
    }
}
