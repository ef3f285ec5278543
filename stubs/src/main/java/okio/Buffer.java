// Stand-in for Okio's Buffer: a growable byte queue; o is its size.
package okio;

public class Buffer implements Sink {
    private byte[] data = new byte[0];
    private int pos;
    public long o;

    public void write(byte[] bytes, int offset, int count) {
        int size = (int) o;
        if (pos + size + count > data.length) {
            byte[] grown = new byte[Math.max(size + count, data.length * 2)];
            System.arraycopy(data, pos, grown, 0, size);
            data = grown;
            pos = 0;
        }
        System.arraycopy(bytes, offset, data, pos + size, count);
        o += count;
    }

    /** Removes and returns the first byteCount bytes. */
    public byte[] readBytes(long byteCount) {
        // Asking for more than o bytes throws IllegalArgumentException here, where Okio's Buffer
        // throws EOFException.
        if (byteCount < 0 || byteCount > o) {
            throw new IllegalArgumentException("byteCount " + byteCount + " > size " + o);
        }
        byte[] bytes = new byte[(int) byteCount];
        System.arraycopy(data, pos, bytes, 0, bytes.length);
        pos += bytes.length;
        o -= bytes.length;
        return bytes;
    }

    @Override
    public void k(Buffer source, long byteCount) {
        byte[] bytes = source.readBytes(byteCount);
        write(bytes, 0, bytes.length);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
