package app.core;

import com.google.common.util.concurrent.ListenableFuture;
import futures.FutureAdapter;
import kotlinx.coroutines.Deferred;

public abstract class DeferredFuturesKt {
    /**
     * Returns a ListenableFuture that FutureFactory builds around the given Deferred.
     */
    public static ListenableFuture asListenableFuture(Deferred deferred) {
        return FutureFactory.create(new FutureAdapter(deferred, 5, "Deferred.asListenableFuture"));
    }
}
