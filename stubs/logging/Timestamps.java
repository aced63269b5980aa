// Stand-in for the outside shared times at which events were last logged.
package logging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Timestamps {
    public static final Map<Object, Long> LAST_LOGGED = new ConcurrentHashMap<>();
}
