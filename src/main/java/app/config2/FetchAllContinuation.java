package app.config2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.a0_2;
import com.google.protobuf.g0_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import collections.IterableSizes;
import collections.ListConversions;
import coroutine.SuspendContinuation;
import domain.ConfigHandler;
import functions.OneArgFunction;
import handlers.ConfigStepHandler;
import json.JsonMapper;
import lang.VoidResult;
import model.ConfigFactory;
import protolite.ProtoMarshaller;
import protolite.ProtoUtils;
import rpc.RpcCallOptions;
import rpc.RpcChannel;
import rpc.RpcMethod;
import rpc.RpcMethodBuilder;
import rpc.RpcMethodType;
import rpcstub.BlockingCalls;
import shared.BaseStub;
import support.AllRequest;
import support.AllRequestBuilder;
import support.AllResponse;
import app.support.ContextFactory;
import app.support.SupportUtils;
import suspend.SuspendBlock;

public final class FetchAllContinuation extends SuspendBlock implements OneArgFunction {
    
    public final String key;
    public final ConfigClient client;

    public FetchAllContinuation(ConfigClient configClient, String key, SuspendContinuation continuation) {
        super(1, continuation);
        this.key = key;
        client = configClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        GeneratedMessageLite defaultInstance = AllRequest.DEFAULT_INSTANCE;
        g0_2 builder = (AllRequestBuilder) defaultInstance.newBuilderForType();
        String key = this.key;
        builder.d();
        AllRequest.setKey((AllRequest) builder.o, key);

        AllRequest request = (AllRequest) builder.b();

        BaseStub factory = (ContextFactory) ((ContextFactory) client.channel.getValue()).withDeadline(TimeUnit.SECONDS);
        RpcChannel channel = (RpcChannel) factory.channel;

        RpcMethod result_ = SupportUtils.cachedHolder;
        if (result_ == null) {

            synchronized (SupportUtils.class) {
                result_ = SupportUtils.cachedHolder;

                if (result_ == null) {
                    RpcMethodBuilder builder_ = RpcMethod.newBuilder();
                    builder_.type = RpcMethodType.UNARY;
                    builder_.fullMethodName = RpcMethod.generateFullMethodName("com.app.config.ConfigService", "getAll");
                    builder_.sampledToLocalTracing = true;

                    a0_2 registry = ProtoUtils.registry;
                    builder_.requestMarshaller = new ProtoMarshaller(defaultInstance);

                    AllResponse defaultInstance_ = AllResponse.DEFAULT_INSTANCE;

                    builder_.responseMarshaller = new ProtoMarshaller(defaultInstance_);
                    result_ = SupportUtils.cachedHolder = builder_.build();
                }
            }
        }

        AllResponse args = (AllResponse) BlockingCalls.unaryCall(channel, result_, (RpcCallOptions) factory.callOptions, request);
        String data = args.getData();
        SupportUtils.checkNotNullNamed("response.data", data);
        String json = SupportUtils.decryptSecret(data);
        Type type = new ConfigListType().getType();

        Iterable obj = (List) new JsonMapper().fromJson(json, type);
        SupportUtils.checkNotNullNamed("data", obj);
        ArrayList obj_ = new ArrayList(IterableSizes.sizeOrDefault(obj));
        for (Object t : obj) {
           obj_.add(ConfigFactory.INSTANCE.create(SupportUtils.decryptSecret((String) t)));
        }

        ArrayList rainDog = ListConversions.toMutableList(obj_);
        ClientProvider provider = client.provider;

        provider.getClass();
        
        ConfigHandler nextLevelChain = new ConfigStepHandler(2);
        ((nextLevelChain.next = new ConfigStepHandler(1)).next = new ConfigStepHandler(3)).next = new ConfigStepHandler(0);
        
        nextLevelChain.handle(rainDog);

        return rainDog;
        
    }

    @Override
    public final Object create(Object obj) {
        SuspendContinuation continuation = (SuspendContinuation) obj;
        String key = this.key;
        return new FetchAllContinuation(client, key, continuation).invokeSuspend(VoidResult.INSTANCE);
    }
    
}
