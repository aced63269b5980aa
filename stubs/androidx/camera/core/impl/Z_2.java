// Stand-in for the camera library's mutable option bundle: j() makes one, p(key, value) inserts.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Z_2 {
    public final Map<Object, Object> options = new LinkedHashMap<>();

    public static Z_2 j() {
        return new Z_2();
    }

    public void p(Object key, Object value) {
        options.put(key, value);
    }
}
