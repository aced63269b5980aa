// Stand-in for the outside event bus: it keeps every registered binding in REGISTERED.
package eventbus;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EventBus {
    public static final List<Map.Entry<Class, Object>> REGISTERED = new ArrayList<>();

    /** A binding of the given kind to its value, such as a subscription. */
    public static Map.Entry<Class, Object> binding(Class kind, Object value) {
        return new AbstractMap.SimpleImmutableEntry<>(kind, value);
    }

    public static synchronized void register(Map.Entry<Class, Object> binding) {
        REGISTERED.add(binding);
    }

    public static RuntimeException unhandledEvent(Object event) {
        return new UnsupportedOperationException("No handler for event " + event);
    }
}
