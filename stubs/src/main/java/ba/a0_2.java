// Stand-in for Kotlin metadata's ProtoBuf.Modality.
package ba;

public enum a0_2 { FINAL, OPEN, ABSTRACT, SEALED }
