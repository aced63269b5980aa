// Stand-in for the outside shared counts of logged events.
package logging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EventCounters {
    public static final Map<Object, Integer> COUNTS = new ConcurrentHashMap<>();
}
