// Stand-in for the codec library's input handed to encode/decode (no member called).
package codec;

public interface CodecInput {
}
