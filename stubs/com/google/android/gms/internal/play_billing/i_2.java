// Stand-in for Play Billing's internal empty immutable list.
package com.google.android.gms.internal.play_billing;

public final class i_2 {
    public static final e_2 e = e_2.b;
}
