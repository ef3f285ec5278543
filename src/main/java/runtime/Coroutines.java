/*
 * Runs a suspend block to completion on the calling thread, with an empty or a given context; an
 * interrupted wait becomes an IllegalStateException.
 */
package runtime;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Blocking entry points for the app's Java suspend blocks (kotlinx.coroutines.runBlocking). */
public final class Coroutines {
    public static Object runBlocking(Function2 block) {
        return runBlockingWith(EmptyCoroutineContext.INSTANCE, block);
    }

    public static Object runBlockingWith(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again so code further up can still see the interrupt.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
