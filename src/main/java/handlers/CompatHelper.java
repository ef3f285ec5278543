package handlers;

/** The web helper's compatibility helper (only made, nothing asked of it yet). */
public final class CompatHelper {
}
