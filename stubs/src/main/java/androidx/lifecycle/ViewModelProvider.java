// Stand-in for AndroidX ViewModelProvider: one view model of each class per owner; the one registered in the
// app's container if there is one, else made with its no-argument constructor.
package androidx.lifecycle;

import app.di.Container;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ViewModelProvider {
    private static final Map<Object, Map<Class<?>, Object>> STORES = new WeakHashMap<>();
    private final Map<Class<?>, Object> store;

    public ViewModelProvider(Object owner) {
        synchronized (STORES) {
            store = STORES.computeIfAbsent(owner, key -> new HashMap<>());
        }
    }

    public <T> T get(Class<T> modelClass) {
        synchronized (store) {
            Object model = store.get(modelClass);
            if (model == null) {
                Container container = Container.current();
                model = container == null ? null : container.getOrNull(modelClass);
                if (model == null) {
                    try {
                        model = modelClass.getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                    }
                }
                store.put(modelClass, model);
            }
            return modelClass.cast(model);
        }
    }
}
