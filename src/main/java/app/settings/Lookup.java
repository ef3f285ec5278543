package app.settings;

import java.util.Map;

import lookup.LookupKey;

/** Values by key; holder names the key looked up and the client whose codec handles the value. */
public final class Lookup {
    public static final class Holder {
        public final Object key;
        public final Object client;

        public Holder(LookupKey key, Client client) {
            this.key = key;
            this.client = client;
        }
    }

    public final Holder holder;
    private final Map<LookupKey, Object> values;

    public Lookup(Holder holder, Map<LookupKey, Object> values) {
        this.holder = holder;
        this.values = values;
    }

    /** The value under key, or null. */
    public Object find(LookupKey key) {
        return values.get(key);
    }
}
