// Stand-in for the sign-in service's account response: its status and the account accessor's binder.
package internal;

import android.os.IBinder;
import connection.ConnectionStatus;

public final class AccountResolution {
    public final ConnectionStatus status;
    public final IBinder binder;

    public AccountResolution(ConnectionStatus status, IBinder binder) {
        this.status = status;
        this.binder = binder;
    }
}
