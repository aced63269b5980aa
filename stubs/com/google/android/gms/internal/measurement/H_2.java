// Stand-in for the install-referrer service's interface type (the service is not rebuilt).
package com.google.android.gms.internal.measurement;

import android.os.IInterface;

public interface H_2 extends IInterface {
}
