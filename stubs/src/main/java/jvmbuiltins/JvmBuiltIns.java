// Stand-in for Kotlin reflection's JvmBuiltIns (only its type is used).
package jvmbuiltins;

public class JvmBuiltIns {
}
