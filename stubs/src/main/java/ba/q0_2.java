// Stand-in for Kotlin metadata's ProtoBuf.Type (only its type is used).
package ba;

public interface q0_2 {
}
