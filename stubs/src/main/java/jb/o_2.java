// Stand-in for kotlinx.coroutines' CompletedExceptionally: a coroutine state that holds its failure.
package jb;

public class o_2 {
    public final Throwable a;
    public final boolean handled;

    public o_2(Throwable cause, boolean handled) {
        this.a = cause;
        this.handled = handled;
    }
}
