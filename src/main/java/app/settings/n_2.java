package app.settings;

/** A role V2RayCallbacks takes on (no member called). */
public interface n_2 {
}
