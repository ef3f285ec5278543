// Stand-in for Kotlin metadata's ProtoBuf.Visibility.
package ba;

public enum e1_2 { INTERNAL, PRIVATE, PROTECTED, PUBLIC, PRIVATE_TO_THIS, LOCAL }
