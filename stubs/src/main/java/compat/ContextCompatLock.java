// Stand-in for AndroidX ContextCompat's shared lock object.
package compat;

public final class ContextCompatLock {
    public static final Object LOCK = new Object();
}
