// Stand-in for the install-referrer service's proxy over its remote binder.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import binder.ProxyBase;

public final class J_2 extends ProxyBase implements H_2 {
    public static final String DESCRIPTOR = "measurement.InstallReferrerService";

    public J_2(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
