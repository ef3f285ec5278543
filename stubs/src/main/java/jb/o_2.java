// Stand-in for kotlinx.coroutines' CompletedExceptionally under a shrunk name: a real one, with its cause as a.
package jb;

import kotlinx.coroutines.CompletedExceptionally;

public class o_2 extends CompletedExceptionally {
    public final Throwable a;

    public o_2(Throwable cause, boolean handled) {
        super(cause, handled);
        this.a = cause;
    }
}
