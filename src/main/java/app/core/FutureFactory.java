/*
 * Bridges a callback-style adapter to a Guava ListenableFuture.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import futures.FutureAdapter;

public abstract class FutureFactory {
    /**
     * Makes a future and hands it to the adapter, which completes it.
     */
    public static ListenableFuture create(FutureAdapter adapter) {
        SettableFuture future = SettableFuture.create();
        // The adapter gets the future before it is returned, so it may complete it before the
        // caller holds it.
        adapter.attach(future);
        return future;
    }
}
