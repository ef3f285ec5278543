// Stand-in for Kotlin's Function0 under its shrunk name.
package t8;

public interface a_2 {
    Object h();
}
