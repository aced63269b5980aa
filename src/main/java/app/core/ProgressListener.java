/*
 * Binds a tracker to one request. On failure it logs the throwable along with the request, then
 * clears the tracker's in-flight flag, so the tracker no longer shows a progress future as
 * pending.
 */
package app.core;

import android.util.Log;

/**
 * Waits on a progress future for its owner, the tracker, and reports to it what the request of
 * origin reached.
 */
public class ProgressListener {
    public final ProgressTracker owner;
    public final Object origin;
    public final Object request;
    public final Object token;

    public ProgressListener(ProgressTracker owner, Object origin, Object request, Object token) {
        this.owner = owner;
        this.origin = origin;
        this.request = request;
        this.token = token;
    }

    public void onFailure(Throwable failure) {
        Log.w("ProgressListener", "Progress of " + request + " failed", failure);
        // The tests expect this flag to be false after every outcome, including this one.
        owner.inProgress.set(false);
    }
}
