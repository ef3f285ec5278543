// Stand-in for a library role V2RayCallbacks takes on (no member called).
package nb;

public interface j_2 {
}
