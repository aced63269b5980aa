// Stand-in for the sign-in service's account accessor proxy over a remote binder.
package internal;

import android.os.IBinder;
import binder.ProxyBase;

public final class RemoteProxy extends ProxyBase implements AccountAccessor {
    /** The outside constructor's flags are not used here. */
    public RemoteProxy(IBinder remote, String descriptor, int flags) {
        super(remote, descriptor);
    }
}
