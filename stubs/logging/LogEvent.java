// Stand-in for the outside usage log event, built from an EventBuilder.
package logging;

import event.EventBuilder;

public final class LogEvent {
    public final EventBuilder builder;

    /** The outside constructor's flags are not used here. */
    public LogEvent(EventBuilder builder, int flags) {
        this.builder = builder;
    }
}
