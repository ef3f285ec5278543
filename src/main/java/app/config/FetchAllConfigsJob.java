/*
 * Fetches every configuration for one app id from the gRPC config service and turns the reply into
 * an AppConfigList. invokeSuspend builds a GetAllRequest and sends it as a blocking unary call
 * with a deadline, using the stub held lazily by GrpcClientHolder. It then passes the response
 * data through decryptSecret into a JSON array, and passes each element through it again into a
 * JSON object. invoke starts a fresh copy bound to the given continuation, which is how
 * GrpcClientHolder.fetchAll runs it inside withContext.
 */
package app.config;

import com.google.protobuf.g0_2;
import com.google.protobuf.l0_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.support.SupportUtils;

import appconfigproto.AppConfigServiceBlockingStub;
import appconfigproto.AppConfigServiceGrpc;
import appconfigproto.GetAllRequest;
import appconfigproto.GetAllRequestBuilder;
import appconfigproto.GetAllResponse;
import kotlin.Unit;
import io.grpc.stub.ClientCalls;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import model.AppConfig;
import model.AppConfigList;
import model.AppConfigListCompanion;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import com.google.gson.JsonParser;

public final class FetchAllConfigsJob extends SuspendLambda implements Function1<Object, Object> {
    public final String appId;
    public final GrpcClientHolder clientHolder;

    public FetchAllConfigsJob(GrpcClientHolder clientHolder, String appId, Continuation completion) {
        super(1, completion);
        this.appId = appId;
        this.clientHolder = clientHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, so no request is sent after an error.
        kotlin.ResultKt.throwOnFailure(result);
        l0_2 defaultRequest = GetAllRequest.DEFAULT_INSTANCE;
        g0_2 requestBuilder = defaultRequest.newBuilderForType();
        String appId = this.appId;

        GetAllRequestBuilder allBuilder = (GetAllRequestBuilder) requestBuilder;
        allBuilder.d();
        GetAllRequest.setAppId((GetAllRequest) allBuilder.o, appId);

        GetAllRequest request = (GetAllRequest) allBuilder.b();
        // Reading the Lazy value builds the stub on first use and returns the same one afterwards.
        Object obj = clientHolder.blockingStub.getValue();
        SupportUtils.checkNotNullNamed("<get-blockingStub>(...)", obj);

        // Each call gets its own stub copy whose deadline starts now and lasts callDeadline
        // seconds. A server that does not answer in time makes the blocking call fail instead of
        // hang.
        AppConfigServiceBlockingStub deadlineStub = ((AppConfigServiceBlockingStub) obj).withDeadlineAfter(SupportUtils.callDeadline, TimeUnit.SECONDS);
        Channel channel = deadlineStub.getChannel();

        // Lazily create and cache the method descriptor
        MethodDescriptor method = AppConfigServiceGrpc.getAllMethod;
        // Double-checked locking: the unlocked read skips the lock once the descriptor exists, and
        // the second read inside the lock stops two threads from each building one.
        if (method == null) {
            synchronized (AppConfigServiceGrpc.class) {
                method = AppConfigServiceGrpc.getAllMethod;
                if (method == null) {
                    MethodDescriptor.Builder methodBuilder = MethodDescriptor.newBuilder();
                    methodBuilder.setType(MethodType.UNARY);
                    methodBuilder.setFullMethodName(MethodDescriptor.generateFullMethodName("com.app.appConfig.AppConfigService", "getAll"));
                    methodBuilder.setSampledToLocalTracing(true);

                    methodBuilder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultRequest));
                    GetAllResponse responseDefault = GetAllResponse.DEFAULT_INSTANCE;
                    methodBuilder.setResponseMarshaller(ProtoLiteUtils.marshaller(responseDefault));
                    method = methodBuilder.build();

                    Object obj2 = method;
                    AppConfigServiceGrpc.getAllMethod = (MethodDescriptor) obj2;
                }
            }
        }

        // Blocks the dispatcher thread until the reply arrives, the deadline passes or the call
        // fails. Failures surface as exceptions from this line.
        GetAllResponse response = (GetAllResponse) ClientCalls.blockingUnaryCall(channel, method, deadlineStub.getCallOptions(), request);
        String responseData = response.getData();
        SupportUtils.checkNotNullNamed("response.data", responseData);

        // The response holds a JSON array whose items are JSON objects encoded as strings
        JsonArray jsonArray = JsonParser.parseString(SupportUtils.decryptSecret(responseData)).getAsJsonArray();
        AppConfigListCompanion companion = AppConfigList.Companion;
        // Initial capacity is only a sizing hint: the array's size if it is a Collection,
        // otherwise 10.
        ArrayList<AppConfig> list = new ArrayList(CollectionsKt.collectionSizeOrDefault(jsonArray, 10));

        // Each element must be a JSON string whose decrypted text parses to an object. Otherwise
        // getAsString or getAsJsonObject throws and the whole fetch fails.
        for (JsonElement element : (Iterable<JsonElement>) jsonArray) {
            String elementString = element.getAsString();
            SupportUtils.checkNotNullNamed("it.asString", elementString);
            JsonObject elementJson = JsonParser.parseString(SupportUtils.decryptSecret(elementString)).getAsJsonObject();
            list.add(AppConfigList.Companion.parseAppConfigJson(elementJson));
        }

        // The list keeps response order. An empty array gives an empty list to
        // createFromJsonArray.
        return companion.createFromJsonArray(list);
    }

    @Override
    public final Object invoke(Object completion) {
        Continuation continuation = (Continuation) completion;
        String appId = this.appId;
        // Starts a new instance bound to the given continuation and resumes it with Unit. The job
        // holds no state beyond appId and the holder.
        return new FetchAllConfigsJob(clientHolder, appId, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
