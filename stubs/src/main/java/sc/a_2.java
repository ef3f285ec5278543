// Stand-in for Kotlin's Function0 under a second shrunk name (see t8.a_2): a lazily built log message.
package sc;

public interface a_2 extends t8.a_2 {
}
