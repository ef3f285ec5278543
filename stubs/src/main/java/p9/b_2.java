// Stand-in for Kotlin reflection's lookup tracker (a role with no member called).
package p9;

public interface b_2 {
}
