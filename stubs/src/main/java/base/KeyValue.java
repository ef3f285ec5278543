// Stand-in for Kotlin's Pair under another name (the `key to value` of a mapOf): holds the real kotlin.Pair.
package base;

import kotlin.Pair;

public final class KeyValue {
    public final Pair pair;

    public KeyValue(Object key, Object value) {
        this.pair = new Pair(key, value);
    }
}
