/*
 * Makes SimplePool usable from several threads by running each acquire and release while holding
 * one dedicated lock object, so those calls never interleave.
 */
package app.pool;

import shared.SimplePool;

public final class SynchronizedPool extends SimplePool {
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public final boolean release(Object instance) {
        synchronized (lock) {
	  		return super.release(instance);
        }
    }

    @Override
    public final Object acquire() {
        synchronized (lock) {
	  		return super.acquire();
        }
    }
}
