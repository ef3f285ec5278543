/*
 * An interface for a pool that hands out and takes back instances.
 */
package app.pool;

public interface Pool {

	boolean release(Object instance);

	Object acquire();
}
