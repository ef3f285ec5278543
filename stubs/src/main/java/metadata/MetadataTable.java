// Stand-in for emoji2's flatbuffer MetadataList table: its buffer, table position and vtable.
package metadata;

import java.nio.ByteBuffer;

public final class MetadataTable {
    public ByteBuffer buffer;
    public int tablePosition;
    public int vtableStart;
    public int vtableSize;
}
