/*
 * A suspendable block that returns the version result from the repository's data source. The first
 * invocation starts fetchVersion, which either answers at once or returns the suspended marker; a
 * resumed call returns the value it was given.
 */
package app.config2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** ConfigRepository.fetchVersion's block: the version info from its data source. */
public final class FetchVersionBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigRepository repository;
    private int label;

    public FetchVersionBlock(ConfigRepository repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FetchVersionBlock(repository, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FetchVersionBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // label is 0 only on the first pass; after resumption it is 1, so the result passed in is
        // returned as it is.
        return label++ == 0 ? repository.configDataSource.fetchVersion(this) : result;
    }
}
