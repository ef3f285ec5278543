// Stand-in for Kotlin reflection's ArrayValue: a list of constant values and its type computer.
package constants;

import java.util.List;

import annotations.EmptyAnnotations;

public final class ClassAnnotations {
    public final List values;
    public final EmptyAnnotations type;

    public ClassAnnotations(List values, EmptyAnnotations type) {
        this.values = values;
        this.type = type;
    }
}
