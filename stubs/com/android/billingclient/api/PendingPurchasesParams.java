// Stand-in for Play Billing's PendingPurchasesParams: pending purchases are always enabled for
// one-time products; the argument enables them for subscriptions too.
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    public final boolean enableOneTimeProducts = true;
    public final boolean enableSubscriptions;

    public PendingPurchasesParams(boolean enableSubscriptions) {
        this.enableSubscriptions = enableSubscriptions;
    }
}
