// Stand-in for the factory type of V2RayCallbacks.factory (no member called).
package s7;

public interface a_2 {
}
