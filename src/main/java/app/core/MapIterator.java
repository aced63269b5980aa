/*
 * Adapts another iterator in a mode fixed by the constructor used. The iterator-taking constructor
 * unwraps each Map.Entry to its value and forwards remove. The MapWrapper constructor walks the
 * wrapped map's key set, casts each key to String and rejects remove.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import collections.MapWrapper;

public final class MapIterator implements Iterator {
    // 0: iterates the values of map entries; 1: iterates keys, read-only
    public final int mode;
    public final Iterator delegate;

    public MapIterator(Iterator delegate) {
        this.mode = 0;
        // getClass() on a null delegate throws NullPointerException here, at construction, instead
        // of at the first hasNext.
        delegate.getClass();
        this.delegate = delegate;
    }

    public MapIterator(MapWrapper source) {
        this.mode = 1;
        this.delegate = source.map.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                // Every element from the delegate must be a Map.Entry, or this cast throws
                // ClassCastException.
                return ((Map.Entry) this.delegate.next()).getValue();
            default:
                // A key that is not a String throws ClassCastException.
                return (String) this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                // Removal goes straight to the delegate, so its own rules apply unchanged,
                // including whether next must have been called first.
                this.delegate.remove();
                return;
            default:
                throw new UnsupportedOperationException("Remove not supported");
        }
    }
}
