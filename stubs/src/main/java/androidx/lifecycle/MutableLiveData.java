// Stand-in for AndroidX MutableLiveData: holds a value and hands each new one to its observers.
// e = observe(owner, observer): kept until the owner's host calls ownerDestroyed(owner); f = observeForever(observer).
// setValue delivers at once on the calling (main) thread, postValue on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class MutableLiveData<T> {
    private static final Map<Object, List<Runnable>> OWNED = new WeakHashMap<>();
    private final Map<Observer<? super T>, Object> observers = new LinkedHashMap<>();
    private volatile T value;
    private volatile boolean hasValue;

    public MutableLiveData() {
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        this.hasValue = true;
        List<Observer<? super T>> current;
        synchronized (observers) {
            current = new ArrayList<>(observers.keySet());
        }
        for (Observer<? super T> observer : current) {
            observer.onChanged(value);
        }
    }

    public void postValue(T value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    public void e(Object owner, Observer<? super T> observer) {
        synchronized (OWNED) {
            OWNED.computeIfAbsent(owner, key -> new ArrayList<>()).add(() -> removeObserver(observer));
        }
        add(observer, owner);
    }

    public void f(Observer<? super T> observer) {
        add(observer, this);
    }

    public void removeObserver(Observer<? super T> observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    /** Drops every observer registered with this owner (its lifecycle ended). */
    public static void ownerDestroyed(Object owner) {
        List<Runnable> removals;
        synchronized (OWNED) {
            removals = OWNED.remove(owner);
        }
        if (removals != null) {
            for (Runnable removal : removals) {
                removal.run();
            }
        }
    }

    private void add(Observer<? super T> observer, Object owner) {
        synchronized (observers) {
            observers.put(observer, owner);
        }
        if (hasValue) {
            observer.onChanged(value);
        }
    }
}
