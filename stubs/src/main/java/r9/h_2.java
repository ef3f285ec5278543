// Stand-in for Kotlin reflection's Java resolver cache role (a role with no member called).
package r9;

public interface h_2 {
}
