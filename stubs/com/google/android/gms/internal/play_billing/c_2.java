// Stand-in for Play Billing's internal immutable collection, the base of its immutable lists.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public abstract class c_2 extends AbstractList {
}
