// Stand-in for AppCompat's TwilightManager state holder (LegacyDispatcher's location role; no member is read).
package app.common;

public final class DefaultRegistry {
}
