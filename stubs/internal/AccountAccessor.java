// Stand-in for the sign-in service's account accessor interface.
package internal;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
