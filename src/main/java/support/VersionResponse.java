package support;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.g0_2;
import com.google.protobuf.l0_2;

/** ConfigService.getVersion response (protobuf-lite message): version, release notes and image. */
public final class VersionResponse extends l0_2 {
    public static final VersionResponse DEFAULT_INSTANCE = new VersionResponse();
    private long version_;
    private String notes_ = "";
    private String image_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(VersionResponse.class, DEFAULT_INSTANCE);
    }

    private VersionResponse() {
    }

    public static void set(VersionResponse message, long version, String notes, String image) {
        notes.getClass();
        image.getClass();
        message.version_ = version;
        message.notes_ = notes;
        message.image_ = image;
    }

    public long getVersion() {
        return version_;
    }

    public String getNotes() {
        return notes_;
    }

    public String getImage() {
        return image_;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0002\u0002\u0208\u0003\u0208",
                new Object[]{"version_", "notes_", "image_"}, VersionResponse::new, () -> new g0_2(DEFAULT_INSTANCE));
    }
}
