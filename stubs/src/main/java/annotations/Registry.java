// Stand-in for Kotlin reflection's Java annotation target mapper: Java ElementType / RetentionPolicy
// names to Kotlin targets (map) and retentions (enumMap).
package annotations;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import kinds.Member;
import kinds.Nested;

/**
 * Filled once at class load: PACKAGE maps to an empty target set, METHOD to three targets, and
 * retention CLASS to BINARY.
 */
public final class Registry {
    public static final Map<String, EnumSet<Nested>> map = new HashMap<>();
    public static final Map<String, Member> enumMap = new HashMap<>();

    static {
        map.put("PACKAGE", EnumSet.noneOf(Nested.class));
        map.put("TYPE", EnumSet.of(Nested.CLASS, Nested.FILE));
        map.put("ANNOTATION_TYPE", EnumSet.of(Nested.ANNOTATION_CLASS));
        map.put("TYPE_PARAMETER", EnumSet.of(Nested.TYPE_PARAMETER));
        map.put("FIELD", EnumSet.of(Nested.FIELD));
        map.put("LOCAL_VARIABLE", EnumSet.of(Nested.LOCAL_VARIABLE));
        map.put("PARAMETER", EnumSet.of(Nested.VALUE_PARAMETER));
        map.put("CONSTRUCTOR", EnumSet.of(Nested.CONSTRUCTOR));
        map.put("METHOD", EnumSet.of(Nested.FUNCTION, Nested.PROPERTY_GETTER, Nested.PROPERTY_SETTER));
        map.put("TYPE_USE", EnumSet.of(Nested.TYPE));
        enumMap.put("RUNTIME", Member.RUNTIME);
        enumMap.put("CLASS", Member.BINARY);
        enumMap.put("SOURCE", Member.SOURCE);
    }
}
