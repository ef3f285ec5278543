// Stand-in for Kotlin reflection's Kotlin JVM binary class (a package part).
package sources;

public interface Source {
}
