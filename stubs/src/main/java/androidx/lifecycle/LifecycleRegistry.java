// Stand-in for AndroidX LifecycleRegistry: d = current state; tells observers each event.
// On ON_DESTROY the live data observers registered with its owner are dropped.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    private final Object owner;
    private final List<LifecycleEventObserver> observers = new ArrayList<>();
    public n_2 d = n_2.INITIALIZED;

    public LifecycleRegistry(Object owner) {
        this.owner = owner;
    }

    @Override
    public void a(LifecycleEventObserver observer) {
        observers.add(observer);
    }

    @Override
    public void c(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(r0_2 event) {
        d = event.target;
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(this, event);
        }
        if (event == r0_2.ON_DESTROY) {
            observers.clear();
            MutableLiveData.ownerDestroyed(owner);
        }
    }
}
