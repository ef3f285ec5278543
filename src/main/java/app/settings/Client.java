package app.settings;

import codec.CodecInput;

/** A settings client: its codec turns found values to and from their stored form. */
public final class Client {
    public interface Codec {
        Object encode(Object value, CodecInput input);

        Object decode(Object value, CodecInput input);
    }

    public final Codec codec;

    public Client(Codec codec) {
        this.codec = codec;
    }
}
