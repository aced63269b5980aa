// Stand-in for the billing library's immutable list; Y is the empty one.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public final class U_2 extends AbstractList {
    public static final U_2 Y = new U_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("index " + index + " of an empty list");
    }

    @Override
    public int size() {
        return 0;
    }
}
