// Stand-in for the outside descriptor support: each descriptor built is kept in DESCRIPTORS.
package common;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Support {
    public static final List<Map.Entry<Class, Object>> DESCRIPTORS = new ArrayList<>();

    /** An annotation of the given kind with its value, such as a field tag. */
    public static Map.Entry<Class, Object> annotate(Class kind, Object value) {
        return new AbstractMap.SimpleImmutableEntry<>(kind, value);
    }

    public static synchronized void buildDescriptor(Map.Entry<Class, Object> annotation) {
        DESCRIPTORS.add(annotation);
    }

    public static RuntimeException unsupported(Object builder) {
        return new UnsupportedOperationException("No encoding for " + builder);
    }
}
