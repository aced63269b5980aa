// Stand-in for the outside continuation runner: its operation and the delegate it completes or tells.
package tasks;

public final class ContinuationRunner {
    public final Object operation;
    public final Object delegate;

    public ContinuationRunner(Object operation, Object delegate) {
        this.operation = operation;
        this.delegate = delegate;
    }
}
