/*
 * Defers one UsageLogger.log call so it can be handed to an executor; run passes the stored event,
 * name and label, not the logger's own label field.
 */
package app.core;

import logging.LogEvent;

/**
 * Has the logger log one usage event. flags is not stored.
 */
public final class LogTask implements Runnable {
    public final UsageLogger logger;
    public final LogEvent event;
    public final EventName eventName;
    public final String label;

    public LogTask(UsageLogger logger, LogEvent event, EventName eventName, String label, int flags) {
        this.logger = logger;
        this.event = event;
        this.eventName = eventName;
        this.label = label;
    }

    @Override
    public void run() {
        logger.log(event, eventName, label);
    }
}
