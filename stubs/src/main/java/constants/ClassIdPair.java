// Stand-in for Kotlin reflection's EnumValue.
package constants;

import names.ClassIds;
import names.Name;

public final class ClassIdPair {
    public ClassIdPair(ClassIds classId, Name entry) {
    }
}
