/*
 * A last-in, first-out stack of up to maxPoolSize instances: acquire takes the most recently
 * released one or null, and release pushes unless the pool is full.
 */
package shared;

import app.pool.Pool;

/** A fixed-size pool of instances (AndroidX Pools.SimplePool). */
public class SimplePool implements Pool {
    private final Object[] pool;
    private int size;

    public SimplePool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.pool = new Object[maxPoolSize];
    }

    @Override
    public Object acquire() {
        if (size == 0) {
            return null;
        }
        Object instance = pool[--size];
        // Clearing the freed slot stops the pool from still referencing the handed-out instance.
        pool[size] = null;
        return instance;
    }

    @Override
    public boolean release(Object instance) {
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        // A full pool rejects the instance with false rather than growing.
        if (size == pool.length) {
            return false;
        }
        pool[size++] = instance;
        return true;
    }
}
