// Stand-in for the outside future adapter: it completes a future when its kotlinx Deferred completes.
package futures;

import com.google.common.util.concurrent.SettableFuture;
import kotlin.Unit;
import kotlinx.coroutines.Deferred;

public final class FutureAdapter {
    public final Object deferred;
    public final String tag;

    public FutureAdapter(Object deferred, int mask, String tag) {
        this.deferred = deferred;
        this.tag = tag;
    }

    /** Completes future with the Deferred's value, or fails it with the Deferred's failure. */
    public void attach(SettableFuture future) {
        Deferred source = (Deferred) deferred;
        source.invokeOnCompletion(failure -> {
            if (failure != null) {
                future.setException(failure);
            } else {
                future.set(source.getCompleted());
            }
            return Unit.INSTANCE;
        });
    }
}
