/*
 * Raw entry storage handed to EntryList; entry i is the key at index 2i and the value at index
 * 2i+1.
 */
package app.core;

/**
 * The entries of an immutable map: keysAndValues holds size pairs, each key followed by its value.
 */
public final class ImmutableMapData {
    public final int size;
    public final Object[] keysAndValues;

    public ImmutableMapData(int size, Object[] keysAndValues) {
        this.size = size;
        this.keysAndValues = keysAndValues;
    }
}
