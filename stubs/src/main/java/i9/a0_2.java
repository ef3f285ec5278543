// Stand-in for Kotlin reflection's descriptor Modality.
package i9;

public enum a0_2 { FINAL, SEALED, OPEN, ABSTRACT }
