// Stand-in for Kotlin reflection's CallableMemberDescriptor.Kind.
package i9;

public enum c_2 { DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED }
