// Stand-in for Kotlin reflection's EnumValue: enum class id and entry name.
package constants;

import names.ClassIds;
import names.Name;

public final class ClassIdPair {
    public final ClassIds classId;
    public final Name entry;

    public ClassIdPair(ClassIds classId, Name entry) {
        this.classId = classId;
        this.entry = entry;
    }
}
