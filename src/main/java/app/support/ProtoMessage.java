/*
 * A protobuf-lite message with no fields whose default instance is registered when the class
 * loads. dynamicMethod passes every reflective operation to answer with that instance, no field
 * names, and constructors for the message and its builder.
 */
package app.support;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.l0_2;

/** A protobuf-lite message without fields; DefaultMessage is its builder. */
public final class ProtoMessage extends l0_2 {
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    private ProtoMessage() {
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return answer(method, DEFAULT_INSTANCE, "\0\0", new Object[0], ProtoMessage::new, DefaultMessage::new);
    }
}
