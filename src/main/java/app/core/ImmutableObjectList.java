/*
 * An immutable list over the first count slots of a backing array. The internal array accessors
 * expose the range 0 to count directly, so copying and indexing never read slots past count.
 */
package app.core;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableCollectionBase {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
    public final transient Object[] array;
    public final transient int count;

    /**
     * The array is stored as given, not copied, and length may be smaller than array.length.
     */
    public ImmutableObjectList(int length, Object[] array) {
        this.array = array;
        this.count = length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.count;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dest) {
        // Copies count elements into dest starting at offset and returns the next free index:
        // offset 3 with count 4 fills dest[3] through dest[6] and returns 7.
        System.arraycopy(this.array, 0, dest, offset, this.count);
        return this.count + offset;
    }

    @Override
    public final Object get(int index) {
        ElementChecks.checkElementIndex(index, this.count);
        Object res = this.array[index];
        // A null slot inside the range throws NullPointerException instead of being returned.
        Objects.requireNonNull(res);
        return res;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
