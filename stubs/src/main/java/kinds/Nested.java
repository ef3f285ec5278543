// Stand-in for Kotlin reflection's KotlinTarget (the targets a Java ElementType maps to).
package kinds;

public enum Nested {
    CLASS, ANNOTATION_CLASS, TYPE_PARAMETER, FIELD, LOCAL_VARIABLE, VALUE_PARAMETER, CONSTRUCTOR, FUNCTION,
    PROPERTY_GETTER, PROPERTY_SETTER, TYPE, FILE
}
