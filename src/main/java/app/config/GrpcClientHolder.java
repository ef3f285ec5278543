/*
 * Holds the gRPC channel factory, the dispatcher and a lazily built blocking stub, and offers two
 * suspend calls that run FetchVersionJob or FetchAllConfigsJob on that dispatcher. Both jobs read
 * blockingStub from this holder, so all calls share one stub instance.
 */
package app.config;

import app.dispatch.DispatchLambda;
import app.support.SupportUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class GrpcClientHolder extends com.bumptech.glide.c_2 {
    public final v2.ChannelFactory channel;
    public final CoroutineDispatcher dispatcher;
    public final Lazy blockingStub;

    public GrpcClientHolder(v2.ChannelFactory channel, CoroutineDispatcher dispatcher) {
        super();
        SupportUtils.checkParameterNotNull("getGRPCChannel", channel);
        SupportUtils.checkParameterNotNull("dispatcher", dispatcher);
        this.channel = channel;
        this.dispatcher = dispatcher;
        // The blocking stub is created on first use
        DispatchLambda lambda = new DispatchLambda(2, this);
        this.blockingStub = LazyKt.lazy(lambda);
    }

    public final Object fetchVersion(String appId, Continuation completion) {
        // The job is built with a null completion and then invoked with the continuation that
        // withContext supplies. The blocking call therefore runs on the dispatcher.
        return BuildersKt.withContext(dispatcher, (scope, continuation) -> new FetchVersionJob(this, appId, null).invoke(continuation), completion);
    }

    public final Object fetchAll(String appId, Continuation completion) {
        return BuildersKt.withContext(dispatcher, (scope, continuation) -> new FetchAllConfigsJob(this, appId, null).invoke(continuation), completion);
    }
}
