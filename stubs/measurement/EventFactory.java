// Stand-in for the analytics (measurement) service, which is not rebuilt: its event factory. No name
// means no event; an empty name is refused.
package measurement;

import android.os.Bundle;

public final class EventFactory {
    /** The last argument (whether names are checked) is not used here. */
    public Event createEvent(String name, Bundle params, String origin, long timestamp, boolean check) {
        if (name == null) {
            return null;
        }
        if (name.isEmpty()) {
            throw new IllegalArgumentException("Event name is empty");
        }
        return new Event(name, params, origin, timestamp);
    }
}
