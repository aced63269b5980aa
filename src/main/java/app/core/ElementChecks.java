/*
 * Index bounds check whose message names both index and size; index 2 with size 2 fails, and so
 * does -1.
 */
package app.core;

public abstract class ElementChecks {
    /**
     * Throws IndexOutOfBoundsException unless 0 <= index < size.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of range for size " + size);
        }
    }
}
