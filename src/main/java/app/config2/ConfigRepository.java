package app.config2;

import async.Dispatcher;
import builders.CoroutineBuilders;
import coroutine.SuspendContinuation;
import domain.ConfigGateway;
import intrinsics.SuspendState;
import lang.VoidResult;
import model.Config;
import app.support.SupportUtils;

public final class ConfigRepository implements ConfigGateway {
    
    public final ConfigDataSource configDataSource;
    public final Dispatcher dispatcher;

    public ConfigRepository(ConfigDataSource configDataSource, Dispatcher dispatcher) {
        SupportUtils.checkParameterNotNull("configDataSource", configDataSource);
        SupportUtils.checkParameterNotNull("dispatcher", dispatcher);
        this.configDataSource = configDataSource;
        this.dispatcher = dispatcher; 
    }

    public final Object fetchVersion(SuspendContinuation continuation) {
        Dispatcher coroutineDispatcher = dispatcher;
        FetchVersionBlock block = new FetchVersionBlock(this, null);
        return CoroutineBuilders.withContext(coroutineDispatcher, block, continuation);
    }

    public final Object updateConfig(Config config, SuspendContinuation continuation) {
        Object result;

        Dispatcher coroutineDispatcher = dispatcher;
        FetchAllBlock block = new FetchAllBlock(this, config, null);
        result = CoroutineBuilders.withContext(coroutineDispatcher, block, continuation);

        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }

        return VoidResult.INSTANCE;
    }
}
