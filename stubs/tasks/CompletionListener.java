// Stand-in for the outside listener told of a task's outcome.
package tasks;

public interface CompletionListener {
    void onFinished(Object outcome);
}
