// Stand-in for the outside task type: a task's outcome.
package tasks;

public interface AsyncResult {
    Object getOutcome();
}
