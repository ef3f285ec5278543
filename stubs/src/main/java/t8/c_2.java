// Stand-in for Kotlin's Function2 under its shrunk name: a suspend block called with receiver and continuation.
package t8;

public interface c_2 {
    Object l(Object receiver, Object continuation);
}
