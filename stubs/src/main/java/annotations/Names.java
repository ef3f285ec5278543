// Stand-in for Kotlin reflection's annotation argument names (Retention.value, Target.allowedTargets).
package annotations;

import names.Name;

public final class Names {
    public static final Name VALUE_KEY = Name.identifier("value");
    public static final Name VALUES_KEY = Name.identifier("allowedTargets");
}
