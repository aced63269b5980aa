/*
 * Defaults for immutable lists with no backing array: the range runs from 0 to size, and copying
 * goes element by element through get.
 */
package app.core;

import java.util.AbstractList;

/**
 * Base of the immutable lists: AbstractList refuses every change, and a subclass that keeps its
 * elements in an array exposes that array and its range.
 */
public abstract class ImmutableCollectionBase extends AbstractList {
    /**
     * The backing array, or null when the elements are not kept in one.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        return 0;
    }

    public int internalArrayEnd() {
        return size();
    }

    /**
     * Copies the elements into dest from offset on and returns the next free index.
     */
    public int copyIntoArray(int offset, Object[] dest) {
        // For example, two elements copied at offset 3 fill dest[3] and dest[4] and return 5; a
        // dest without enough room throws.
        for (int i = 0; i < size(); i++) {
            dest[offset++] = get(i);
        }
        return offset;
    }
}
