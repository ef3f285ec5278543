// Stand-in for Kotlin reflection's Java module annotations role (a role with no member called).
package t9;

public interface b_2 {
}
