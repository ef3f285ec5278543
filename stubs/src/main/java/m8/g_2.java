// Stand-in for a library role V2RayCallbacks takes on (no member called).
package m8;

public interface g_2 {
}
