// Stand-in for Kotlin reflection's ArrayValue: a list of constant values.
package constants;

import java.util.List;

import annotations.EmptyAnnotations;

public final class ClassAnnotations {
    public final List values;

    public ClassAnnotations(List values, EmptyAnnotations type) {
        this.values = values;
    }
}
