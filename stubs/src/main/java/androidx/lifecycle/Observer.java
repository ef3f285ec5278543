// Stand-in for AndroidX lifecycle's Observer: takes each value a live data delivers.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
