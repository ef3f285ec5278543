package app.settings;

/** A role V2RayCallbacks takes on (no member called). */
public interface l_2 {
}
