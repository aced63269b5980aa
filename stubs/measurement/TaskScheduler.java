// Stand-in for the analytics (measurement) service, which is not rebuilt: its scheduler. The stand-in
// has no worker thread of its own, so every thread passes the check.
package measurement;

public final class TaskScheduler {
    public void checkOnWorkerThread() {
    }
}
