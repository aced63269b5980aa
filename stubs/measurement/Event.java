// Stand-in for the analytics (measurement) service, which is not rebuilt: one event.
package measurement;

import android.os.Bundle;

public final class Event {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public Event(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
