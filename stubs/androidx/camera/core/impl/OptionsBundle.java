// Stand-in for the camera library's immutable option bundle: from(bundle) copies a mutable one.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OptionsBundle {
    public final Map<Object, Object> options;

    private OptionsBundle(Map<Object, Object> options) {
        // The copy keeps insertion order, unlike CameraX, which sorts options by id.
        this.options = Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }

    public static OptionsBundle from(MutableOptionsBundle bundle) {
        return new OptionsBundle(bundle.options);
    }
}
