// Stand-in for Kotlin's Function0 under its shrunk name: a lazily built log message.
package sc;

public interface a_2 {
    Object h();
}
