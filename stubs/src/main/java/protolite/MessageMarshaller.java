// Stand-in for grpc-protobuf-lite's message marshaller under another name: hands on to ProtoLiteUtils.marshaller.
package protolite;

import com.google.protobuf.MessageLite;

import io.grpc.MethodDescriptor;

import java.io.InputStream;

public class MessageMarshaller implements MethodDescriptor.Marshaller<Object> {
    private final MethodDescriptor.Marshaller<MessageLite> marshaller;

    public MessageMarshaller(MessageLite defaultInstance) {
        marshaller = io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(defaultInstance);
    }

    @Override
    public InputStream stream(Object value) {
        return marshaller.stream((MessageLite) value);
    }

    @Override
    public Object parse(InputStream stream) {
        return marshaller.parse(stream);
    }
}
