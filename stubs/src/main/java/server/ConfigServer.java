// Stand-in for the app's server: serves com.app.appConfig.AppConfigService and com.app.config.ConfigService in-process
// and the JSON methods of profile.Profile and settings.Settings in-process (name it in the system property config.server),
// answering from what its starter puts in data, releases, accounts and texts.
package server;

import appconfigproto.GetAllRequest;
import appconfigproto.GetAllResponse;
import appconfigproto.GetVersionRequest;
import appconfigproto.GetVersionResponse;

import com.google.protobuf.g0_2;
import com.google.protobuf.l0_2;

import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ServerCalls;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;
import java.util.function.Function;

import profile.ProfileClient;
import settings.SettingsRepository;
import support.AllRequest;
import support.AllResponse;
import support.VersionRequest;
import support.VersionResponse;
import app.user.entity.UserEntity;

public final class ConfigServer {
    public record Release(long version, String notes, String image) {
    }

    // getAll's data and getVersion's release, by app id (AppConfigService) or key (ConfigService); unknown: NOT_FOUND.
    public final Map<String, String> data = new ConcurrentHashMap<>();
    public final Map<String, Release> releases = new ConcurrentHashMap<>();
    // RegisterToken's bodies as received; CheckUser's answer by username (unknown: NOT_FOUND); GetTexts' texts by label.
    public final List<String> tokens = new CopyOnWriteArrayList<>();
    public final Map<String, String> accounts = new ConcurrentHashMap<>();
    public final Map<String, String> texts = new ConcurrentHashMap<>();
    private final Server server;

    public ConfigServer(String name) throws IOException {
        server = InProcessServerBuilder.forName(name)
                .addService(ServerServiceDefinition.builder("com.app.appConfig.AppConfigService")
                        .addMethod(unary("com.app.appConfig.AppConfigService", "getAll", GetAllRequest.DEFAULT_INSTANCE, GetAllResponse.DEFAULT_INSTANCE,
                                request -> answer(data.get(((GetAllRequest) request).getAppId()), GetAllResponse.DEFAULT_INSTANCE,
                                        (message, value) -> GetAllResponse.setData((GetAllResponse) message, value))))
                        .addMethod(unary("com.app.appConfig.AppConfigService", "getVersion", GetVersionRequest.DEFAULT_INSTANCE, GetVersionResponse.DEFAULT_INSTANCE,
                                request -> answer(releases.get(((GetVersionRequest) request).getAppId()), GetVersionResponse.DEFAULT_INSTANCE,
                                        (message, release) -> GetVersionResponse.setVersion((GetVersionResponse) message, release.version()))))
                        .build())
                .addService(ServerServiceDefinition.builder("com.app.config.ConfigService")
                        .addMethod(unary("com.app.config.ConfigService", "getAll", AllRequest.DEFAULT_INSTANCE, AllResponse.DEFAULT_INSTANCE,
                                request -> answer(data.get(((AllRequest) request).getKey()), AllResponse.DEFAULT_INSTANCE,
                                        (message, value) -> AllResponse.setData((AllResponse) message, value))))
                        .addMethod(unary("com.app.config.ConfigService", "getVersion", VersionRequest.DEFAULT_INSTANCE, VersionResponse.DEFAULT_INSTANCE,
                                request -> answer(releases.get(((VersionRequest) request).getKey()), VersionResponse.DEFAULT_INSTANCE,
                                        (message, release) -> VersionResponse.set((VersionResponse) message, release.version(), release.notes(), release.image()))))
                        .build())
                .addService(ServerServiceDefinition.builder("profile.Profile")
                        .addMethod(define(ProfileClient.REGISTER_TOKEN, body -> {
                            tokens.add(body);
                            return "{}";
                        }))
                        .addMethod(define(ProfileClient.CHECK_USER, body -> {
                            UserEntity user = new Gson().fromJson(body, UserEntity.class);
                            return answer(user == null || user.username == null ? null : accounts.get(user.username));
                        }))
                        .build())
                .addService(ServerServiceDefinition.builder("settings.Settings")
                        .addMethod(define(SettingsRepository.GET_TEXTS, body -> new Gson().toJson(texts)))
                        .build())
                .build().start();
    }

    public void stop() {
        server.shutdownNow();
    }

    // A response made from the value found for the request, or NOT_FOUND when there is none.
    private static <T> l0_2 answer(T value, l0_2 defaultResponse, BiConsumer<l0_2, T> fill) {
        if (value == null) {
            throw Status.NOT_FOUND.asRuntimeException();
        }
        g0_2 builder = defaultResponse.newBuilderForType();
        builder.d();
        fill.accept(builder.o, value);
        return builder.b();
    }

    private static String answer(String value) {
        if (value == null) {
            throw Status.NOT_FOUND.asRuntimeException();
        }
        return value;
    }

    private static io.grpc.ServerMethodDefinition<l0_2, l0_2> unary(String service, String method, l0_2 request, l0_2 response, Function<l0_2, l0_2> handler) {
        return define(MethodDescriptor.newBuilder(ProtoLiteUtils.marshaller(request), ProtoLiteUtils.marshaller(response))
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(service, method))
                .build(), handler);
    }

    // Answers each call with the handler's value, or with the gRPC error it throws.
    private static <Q, R> io.grpc.ServerMethodDefinition<Q, R> define(MethodDescriptor<Q, R> descriptor, Function<Q, R> handler) {
        return io.grpc.ServerMethodDefinition.create(descriptor, ServerCalls.asyncUnaryCall((message, observer) -> {
            try {
                observer.onNext(handler.apply(message));
                observer.onCompleted();
            } catch (io.grpc.StatusRuntimeException e) {
                observer.onError(e);
            }
        }));
    }
}
