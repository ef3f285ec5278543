// Stand-in for Kotlin reflection's StorageManager (a role with no member called).
package wa;

public interface u_2 {
}
