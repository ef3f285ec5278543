package app.config2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.a0_2;
import com.google.protobuf.g0_2;

import java.util.concurrent.TimeUnit;

import coroutine.SuspendContinuation;
import domain.VersionInfo;
import functions.OneArgFunction;
import lang.VoidResult;
import protolite.ProtoMarshaller;
import protolite.ProtoUtils;
import rpc.RpcCallOptions;
import rpc.RpcChannel;
import rpc.RpcMethod;
import rpc.RpcMethodBuilder;
import rpc.RpcMethodType;
import rpcstub.BlockingCalls;
import shared.BaseStub;
import app.support.ContextFactory;
import app.support.SupportUtils;
import support.VersionRequest;
import support.VersionRequestBuilder;
import support.VersionResponse;
import suspend.SuspendBlock;

public final class FetchVersionContinuation extends SuspendBlock implements OneArgFunction {
    
    public final String key;
    public final ConfigClient client;

    public FetchVersionContinuation(ConfigClient configClient, String key, SuspendContinuation continuation) {
        super(1, continuation);
        this.key = key;
        client = configClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        GeneratedMessageLite defaultInstance = VersionRequest.DEFAULT_INSTANCE;
        g0_2 builder = (VersionRequestBuilder) defaultInstance.newBuilderForType();
        String key = this.key;
        builder.d();
        VersionRequest.setKey((VersionRequest) builder.o, key);

        VersionRequest request = (VersionRequest) builder.b();
        BaseStub factory = (ContextFactory) ((ContextFactory) client.channel.getValue()).withDeadline(TimeUnit.SECONDS);
        RpcChannel channel = (RpcChannel) factory.channel;

        RpcMethod result_ = SupportUtils.fallbackHolder;
        if (result_ == null) {

            synchronized (SupportUtils.class) {
                result_ = SupportUtils.fallbackHolder;

                if (result_ == null) {
                    RpcMethodBuilder builder_ = RpcMethod.newBuilder();
                    builder_.type = RpcMethodType.UNARY;
                    builder_.fullMethodName = RpcMethod.generateFullMethodName("com.app.config.ConfigService", "getVersion");
                    builder_.sampledToLocalTracing = true;

                    a0_2 registry = ProtoUtils.registry;
                    builder_.requestMarshaller = new ProtoMarshaller(defaultInstance);

                    VersionResponse defaultInstance_ = VersionResponse.DEFAULT_INSTANCE;

                    builder_.responseMarshaller = new ProtoMarshaller(defaultInstance_);
                    result_ = SupportUtils.fallbackHolder = builder_.build();
                }
            }
        }

        VersionResponse response = (VersionResponse) BlockingCalls.unaryCall(channel, result_, (RpcCallOptions) factory.callOptions, request);
        int response2 = (int) response.getVersion();
        String notes = response.getNotes();
        SupportUtils.checkNotNullNamed("response.notes", notes);
        String swabr = response.getImage();
        SupportUtils.checkNotNullNamed("response.image", swabr);

        return new VersionInfo(notes, swabr, response2);
        
    }

    @Override
    public final Object create(Object obj) {
        SuspendContinuation continuation = (SuspendContinuation) obj;
        String key = this.key;
        return new FetchVersionContinuation(client, key, continuation).invokeSuspend(VoidResult.INSTANCE);
    }
    
}
