// Stand-in for Play Billing's internal empty immutable list.
package com.google.android.gms.internal.play_billing;

public final class RegularImmutableList {
    public static final ImmutableList EMPTY = ImmutableList.EMPTY;
}
