package support;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.l0_2;

/** ConfigService.getAll request (protobuf-lite message): the key. */
public final class AllRequest extends l0_2 {
    public static final AllRequest DEFAULT_INSTANCE = new AllRequest();
    private String key_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(AllRequest.class, DEFAULT_INSTANCE);
    }

    private AllRequest() {
    }

    public static void setKey(AllRequest message, String value) {
        value.getClass();
        message.key_ = value;
    }

    public String getKey() {
        return key_;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"key_"}, AllRequest::new, AllRequestBuilder::new);
    }
}
