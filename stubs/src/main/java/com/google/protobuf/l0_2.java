// Stand-in for protobuf-lite's GeneratedMessageLite under its shrunk name: the app's messages extend it, the real class does the work.
package com.google.protobuf;

import java.util.function.Supplier;

public abstract class l0_2 extends GeneratedMessageLite<l0_2, g0_2> {
    // The dynamicMethod answers every generated message gives, from its default instance, field info and constructors.
    protected static Object answer(MethodToInvoke method, l0_2 defaultInstance, String info, Object[] fields,
            Supplier<l0_2> newMessage, Supplier<g0_2> newBuilder) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(defaultInstance, info, fields);
            case NEW_MUTABLE_INSTANCE:
                return newMessage.get();
            case NEW_BUILDER:
                return newBuilder.get();
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                return new DefaultInstanceBasedParser<>(defaultInstance);
            default:
                throw new UnsupportedOperationException();
        }
    }
}
