// Stand-in for the billing library's holder of its shared list holder V.
package com.google.android.gms.internal.play_billing;

public final class C_2 {
    public static final z_2 V = new z_2();
}
