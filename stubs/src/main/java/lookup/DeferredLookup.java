// Stand-in for Kotlin reflection's deferred member-scope lookup: a loader and the key it loads.
package lookup;

public final class DeferredLookup {
    public interface Loader {
        Object load(Object key);
    }

    public final Loader loader;
    public final Object key;

    public DeferredLookup(Loader loader, Object key) {
        this.loader = loader;
        this.key = key;
    }
}
