/*
 * A read-only list view of an ImmutableMapData that returns each key-value pair as a new immutable
 * entry read from the map's interleaved array.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryList extends ImmutableCollectionBase {
    public final ImmutableMapData map;

    public EntryList(ImmutableMapData map) {
        this.map = map;
    }

    @Override
    public final Object get(int index) {
        // The bound is map.size, the entry count, so index 2 is valid only when the map holds at
        // least 3 entries.
        ElementChecks.checkElementIndex(index, this.map.size);
        // keys and values are stored interleaved: key at 2*index, value right after it
        int i = index + index;
        Object[] keysAndValues = this.map.keysAndValues;
        Object key = keysAndValues[i];
        Objects.requireNonNull(key);
        Object value = keysAndValues[i + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
