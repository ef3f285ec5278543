// Stand-in for a shrunk pool of reusable buffers: only its size is given.
package pool;

public final class BufferPool {
    public final int maxSize;

    public BufferPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
