package appconfigproto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.g0_2;
import com.google.protobuf.l0_2;

/** AppConfigService.getAll response (protobuf-lite message): the encrypted config data. */
public final class GetAllResponse extends l0_2 {
    public static final GetAllResponse DEFAULT_INSTANCE = new GetAllResponse();
    private String data_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GetAllResponse.class, DEFAULT_INSTANCE);
    }

    private GetAllResponse() {
    }

    public static void setData(GetAllResponse message, String value) {
        value.getClass();
        message.data_ = value;
    }

    public String getData() {
        return data_;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", new Object[]{"data_"}, GetAllResponse::new, () -> new g0_2(DEFAULT_INSTANCE));
    }
}
