// Stand-in for Play Billing's internal immutable list: a fixed copy of the items it is made of.
package com.google.android.gms.internal.play_billing;

import java.util.Collection;

public class e_2 extends c_2 {
    public static final e_2 b = new e_2(new Object[0]);
    private final Object[] items;

    e_2(Object[] items) {
        this.items = items;
    }

    public static e_2 l(Collection collection) {
        return new e_2(collection.toArray());
    }

    @Override
    public final Object get(int index) {
        return items[index];
    }

    @Override
    public final int size() {
        return items.length;
    }
}
