/*
 * A suspendable block that fetches every config from the repository's data source, then copies
 * sorter and category onto the given config from each fetched entry with the same id. It changes
 * that config in place and returns Unit.
 */
package app.config2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import model.Config;

/** ConfigRepository.updateConfig's block: fetches all configs and updates the given one from the entry with its id. */
public final class FetchAllBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfigRepository repository;
    public final Config config;
    private int label;

    public FetchAllBlock(ConfigRepository repository, Config config, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.config = config;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FetchAllBlock(repository, config, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FetchAllBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // label is 0 only on the first pass, which starts the fetch; after a suspension the block
        // resumes with label already 1 and result holding the fetched list.
        if (label++ == 0) {
            result = repository.configDataSource.fetchAll(this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        // If several entries share the id, the last one wins; if none matches, the config keeps
        // its values.
        for (Config fetched : (List<Config>) result) {
            if (fetched.id == config.id) {
                config.sorter = fetched.sorter;
                config.category = fetched.category;
            }
        }
        return Unit.INSTANCE;
    }
}
