// Stand-in for the camera library's immutable option bundle: h(bundle) copies a mutable one.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class c0_2 {
    public final Map<Object, Object> options;

    private c0_2(Map<Object, Object> options) {
        this.options = Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }

    public static c0_2 h(Z_2 bundle) {
        return new c0_2(bundle.options);
    }
}
