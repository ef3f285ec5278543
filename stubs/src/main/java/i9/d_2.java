// Stand-in for Kotlin reflection's CallableMemberDescriptor (only its type is used).
package i9;

public interface d_2 {
}
