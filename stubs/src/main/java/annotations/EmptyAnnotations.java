// Stand-in for Kotlin reflection's type computer of an annotation-target array value (a singleton).
package annotations;

public final class EmptyAnnotations {
    public static final EmptyAnnotations EMPTY = new EmptyAnnotations();
}
