// Stand-in for the billing library's list holder type.
package com.google.android.gms.internal.play_billing;

public class z_2 {
}
