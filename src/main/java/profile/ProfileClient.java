package profile;

import app.user.entity.UserEntity;
import com.google.gson.Gson;
import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;
import io.grpc.stub.ClientCalls;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import model.NotificationToken;
import push.PushTokenSource;
import remote.RemoteApi;

/** The user's profile on the server: push tokens and the account check (unary calls, JSON bodies). */
public final class ProfileClient implements PushTokenSource {
    public static final MethodDescriptor<String, String> REGISTER_TOKEN = json("profile.Profile/RegisterToken");
    public static final MethodDescriptor<String, String> CHECK_USER = json("profile.Profile/CheckUser");
    public final RemoteApi remoteApi;

    public ProfileClient(RemoteApi remoteApi) {
        this.remoteApi = remoteApi;
    }

    @Override
    public void registerToken(NotificationToken token) {
        ClientCalls.blockingUnaryCall(remoteApi.getChannel(), REGISTER_TOKEN, CallOptions.DEFAULT, new Gson().toJson(token));
    }

    /** The server's answer for this user; a refusal throws its StatusRuntimeException. */
    public String checkUser(UserEntity user) {
        return ClientCalls.blockingUnaryCall(remoteApi.getChannel(), CHECK_USER, CallOptions.DEFAULT, new Gson().toJson(user));
    }

    /** A unary method whose request and response are JSON text. */
    public static MethodDescriptor<String, String> json(String fullMethodName) {
        return MethodDescriptor.<String, String>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(fullMethodName)
                .setRequestMarshaller(new JsonMarshaller())
                .setResponseMarshaller(new JsonMarshaller())
                .build();
    }

    static final class JsonMarshaller implements MethodDescriptor.Marshaller<String> {
        @Override
        public InputStream stream(String value) {
            return new ByteArrayInputStream(value.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public String parse(InputStream stream) {
            try {
                return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
