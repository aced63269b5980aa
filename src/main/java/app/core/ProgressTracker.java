/*
 * Shared state that progress listeners update: reports is appended under lock, inProgress is
 * atomic, and progress and indeterminate are plain fields.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps the progress of a piece of work: its latest value, whether it is indeterminate, whether a
 * progress future is in flight, and every progress reported.
 */
public class ProgressTracker {
    public final Object lock = new Object();
    public final AtomicBoolean inProgress = new AtomicBoolean();
    public final List<Object[]> reports = new ArrayList<>();
    public float progress;
    public boolean indeterminate;

    public void update(boolean indeterminate) {
        this.indeterminate = indeterminate;
    }

    public void report(Object origin, Object request, Float progress, Object token) {
        synchronized (lock) {
            // Each report keeps origin, request, progress and token in that order, which is how
            // the tests read it back.
            reports.add(new Object[] {origin, request, progress, token});
        }
    }
}
