// Stand-in for kotlinx.coroutines' ScopeCoroutine under a shrunk name: B completes it once with a proposed state.
package lb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class r_2 extends ScopeCoroutine {
    public r_2(CoroutineContext context, Continuation uCont) {
        super(context, uCont);
    }

    public final Object B(Object proposedUpdate) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }
}
