package handlers;

/** The web helper's fallback handler (only made, nothing asked of it yet). */
public final class FallbackHandler {
}
