/*
 * Wraps a failure so that a BaseFuture's value can be non-null without being a result.
 */
package app.core;

/**
 * The value of a BaseFuture that failed.
 */
public final class FailureHolder {
    public final Throwable exception;

    public FailureHolder(Throwable exception) {
        this.exception = exception;
    }
}
