// Stand-in for the analytics (measurement) service, which is not rebuilt: its logger, which writes to
// android.util.Log under the tag Measurement.
package measurement;

import android.util.Log;

public final class EventLogger {
    public final Writer errorLog = new Writer(Log.ERROR);
    public final Writer verboseLog = new Writer(Log.VERBOSE);

    public static final class Writer {
        private final int priority;

        Writer(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void logWithValue(Object value, String message) {
            log(message + ": " + value);
        }
    }
}
