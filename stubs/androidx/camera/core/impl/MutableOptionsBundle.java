// Stand-in for the camera library's mutable option bundle: create() makes one, insertOption(key, value) inserts.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableOptionsBundle {
    public final Map<Object, Object> options = new LinkedHashMap<>();

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public void insertOption(Object key, Object value) {
        // Options keep insertion order here, unlike CameraX's bundle, which sorts them by option
        // id.
        options.put(key, value);
    }
}
