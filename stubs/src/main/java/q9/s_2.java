// Stand-in for Kotlin reflection's Java class finder role (a role with no member called).
package q9;

public interface s_2 {
}
