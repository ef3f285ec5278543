// Stand-in for Kotlin reflection's KotlinType (xa.y_2 is the same type under its other name).
package types;

public interface Type {
}
