/*
 * Implements ConfigApi by running each remote fetch on the injected dispatcher. fetchVersion and
 * fetchAll each build a fresh suspend lambda that holds this client and the provider's current
 * key, and withContext runs it away from the caller's context. The lambdas read the lazily created
 * channel field to make blocking gRPC calls.
 */
package app.config2;

import kotlin.Lazy;
import kotlin.LazyKt;
import coroutine.SuspendContinuation;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import app.dispatch.DispatchLambda;
import domain.ConfigApi;
import network.ChannelSupplier;
import app.support.SupportUtils;

public final class ConfigClient extends com.bumptech.glide.c_2 implements ConfigApi {
   
    public final ChannelSupplier grpcChannel;
    public final ClientProvider provider;
    public final CoroutineDispatcher dispatcher;
    public final Lazy channel;

    public ConfigClient(ChannelSupplier grpcChannel, ClientProvider provider, CoroutineDispatcher dispatcher) {
        super();
        SupportUtils.checkParameterNotNull("getGRPCChannel", grpcChannel);
        SupportUtils.checkParameterNotNull("provider", provider);
        SupportUtils.checkParameterNotNull("dispatcher", dispatcher);
        this.grpcChannel = grpcChannel;
        this.provider = provider;
        this.dispatcher = dispatcher;
        // The channel value is produced by this DispatchLambda on the first getValue, so nothing
        // is built until the first fetch reads it.
        DispatchLambda dispatch = new DispatchLambda(4, this);
        channel = LazyKt.lazy(dispatch);
    }

    @Override
    public final Object fetchVersion(Continuation completion) {
        return BuildersKt.withContext(dispatcher, (scope, continuation) -> new FetchVersionContinuation(this, provider.getKey(), null).invoke(new SuspendContinuation(continuation)), completion);
    }

    @Override
    public final Object fetchAll(Continuation completion) {
        return BuildersKt.withContext(dispatcher, (scope, continuation) -> new FetchAllContinuation(this, provider.getKey(), null).invoke(new SuspendContinuation(continuation)), completion);
    }
    
}
