// Stand-in for Play Billing's internal immutable list: a fixed copy of the items it is made of.
package com.google.android.gms.internal.play_billing;

import java.util.Collection;

public class ImmutableList extends ImmutableCollection {
    public static final ImmutableList EMPTY = new ImmutableList(new Object[0]);
    private final Object[] items;

    ImmutableList(Object[] items) {
        this.items = items;
    }

    public static ImmutableList copyOf(Collection collection) {
        return new ImmutableList(collection.toArray());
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
