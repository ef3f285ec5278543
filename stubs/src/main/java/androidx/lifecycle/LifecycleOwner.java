// Stand-in for AndroidX LifecycleOwner.
package androidx.lifecycle;

public interface LifecycleOwner {
}
