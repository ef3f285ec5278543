/*
 * A single get method that supplies an instance, typed as Object.
 */
package app.inject;

public interface Provider {
    Object get();
}
