package support;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.l0_2;

/** ConfigService.getVersion request (protobuf-lite message): the key. */
public final class VersionRequest extends l0_2 {
    public static final VersionRequest DEFAULT_INSTANCE = new VersionRequest();
    private String key_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(VersionRequest.class, DEFAULT_INSTANCE);
    }

    private VersionRequest() {
    }

    public static void setKey(VersionRequest message, String value) {
        value.getClass();
        message.key_ = value;
    }

    public String getKey() {
        return key_;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"key_"}, VersionRequest::new, VersionRequestBuilder::new);
    }
}
