// Stand-in for the outside exception that wraps a task's failure.
package tasks;

public class WrappedTaskException extends RuntimeException {
    public WrappedTaskException(Throwable cause) {
        super(cause);
    }
}
