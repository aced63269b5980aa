/*
 * A minimal future contract; BaseFuture implements it with a get that does not block.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public interface ResultFuture {
    boolean isDone();

    Object get() throws InterruptedException, ExecutionException;
}
