// Stand-in for Kotlin's sequence { } builder result (shrunk name w0_2, an R8-merged Sequence): iterates what its block yields.
package a0;

import java.util.Iterator;

public final class w0_2 implements Iterable<Object> {
    private final z0_2 block;

    public w0_2(int kind, z0_2 block) {
        this.block = block;
    }

    @Override
    public Iterator<Object> iterator() {
        return block.yielded().iterator();
    }
}
