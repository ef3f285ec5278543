/*
 * Subclass of g0_2 that passes ProtoMessage's DEFAULT_INSTANCE to its superclass constructor.
 */
package app.support;

import com.google.protobuf.g0_2;

public final class DefaultMessage extends g0_2 {
    public DefaultMessage() {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
}
