// Stand-in for Kotlin reflection's JavaSourceElementFactory (a role with no member called).
package w9;

public interface a_2 {
}
