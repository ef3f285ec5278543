// Stand-in for grpc-protobuf-lite's message marshaller under a second name: the same as MessageMarshaller.
package protolite;

import com.google.protobuf.MessageLite;

public final class ProtoMarshaller extends MessageMarshaller {
    public ProtoMarshaller(MessageLite defaultInstance) {
        super(defaultInstance);
    }
}
