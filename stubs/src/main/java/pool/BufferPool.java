// Stand-in for a shrunk pool of reusable buffers: only its size is given.
package pool;

public final class BufferPool {
    public BufferPool(int maxSize) {
    }
}
