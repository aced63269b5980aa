/*
 * Holds the completion state in one volatile field that callers set directly; isDone and get only
 * read that field, so neither call blocks.
 */
package app.core;

import java.util.concurrent.ExecutionException;

/**
 * A future whose value is null until it is done, then its result, or a FailureHolder with its
 * failure.
 */
public class BaseFuture implements ResultFuture {
    public volatile Object value;

    @Override
    public boolean isDone() {
        return value != null;
    }

    /**
     * Returns the result as it stands, without waiting; a stored failure throws.
     */
    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // Read once, so the failure check and the return both see the same value.
        Object state = value;
        if (state instanceof FailureHolder) {
            throw new ExecutionException(((FailureHolder) state).exception);
        }
        return state;
    }
}
