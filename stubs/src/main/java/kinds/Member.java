// Stand-in for Kotlin reflection's KotlinRetention.
package kinds;

public enum Member { RUNTIME, BINARY, SOURCE }
