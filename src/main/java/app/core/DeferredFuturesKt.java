package app.core;

import futures.FutureAdapter;
import concurrent.ListenableHandle;
import coroutines.Deferred;

public abstract class DeferredFuturesKt {
    /**
     * Returns a ListenableHandle that FutureFactory builds around the given Deferred.
     */
    public static ListenableHandle asListenableFuture(Deferred listenableFuture) {
        return FutureFactory.create(new FutureAdapter(listenableFuture, 5, "Deferred.asListenableFuture"));
    }
}
