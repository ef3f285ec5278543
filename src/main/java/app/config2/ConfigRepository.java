/*
 * Implements ConfigGateway by handing each operation to a block object that holds this repository,
 * and running that block on the injected dispatcher through withContext.
 */
package app.config2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import coroutine.SuspendContinuation;
import domain.ConfigGateway;
import model.Config;
import app.support.SupportUtils;

public final class ConfigRepository implements ConfigGateway {
    
    public final ConfigDataSource configDataSource;
    public final CoroutineDispatcher dispatcher;

    public ConfigRepository(ConfigDataSource configDataSource, CoroutineDispatcher dispatcher) {
        SupportUtils.checkParameterNotNull("configDataSource", configDataSource);
        SupportUtils.checkParameterNotNull("dispatcher", dispatcher);
        this.configDataSource = configDataSource;
        this.dispatcher = dispatcher; 
    }

    /**
     * Whatever withContext gives back, either the block's result or the suspension marker, is
     * returned unchanged.
     */
    public final Object fetchVersion(SuspendContinuation continuation) {
        CoroutineDispatcher coroutineDispatcher = dispatcher;
        FetchVersionBlock block = new FetchVersionBlock(this, null);
        return BuildersKt.withContext(coroutineDispatcher, block, continuation);
    }

    public final Object updateConfig(Config config, SuspendContinuation continuation) {
        Object result;

        CoroutineDispatcher coroutineDispatcher = dispatcher;
        FetchAllBlock block = new FetchAllBlock(this, config, null);
        result = BuildersKt.withContext(coroutineDispatcher, block, continuation);

        // When withContext suspends, the marker must go back to the caller so the coroutine
        // machinery can resume it later; otherwise the block has finished, its value is dropped
        // and Unit is returned instead.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
