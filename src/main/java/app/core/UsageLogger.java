/*
 * Writes one info line per event: the passed label, the event name, the event builder's type and
 * the options' format. The logger's own label field is not used by log.
 */
package app.core;

import android.util.Log;
import logging.LogEvent;

/**
 * Logs the usage events of one library, named by its label.
 */
public class UsageLogger {
    public final String label;

    public UsageLogger(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void log(LogEvent event, EventName eventName, String label) {
        Log.i("UsageLogger", label + " " + eventName + " " + event.builder.type + " formats " + event.builder.options.options.format);
    }
}
