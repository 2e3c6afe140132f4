// Stand-in for Play Billing's PendingPurchasesParams: pending purchases are always enabled for
// one-time products; the argument enables them for subscriptions too.
package billing;

public final class PendingParams {
    public final boolean enableOneTimeProducts = true;
    public final boolean enableSubscriptions;

    public PendingParams(boolean enableSubscriptions) {
        this.enableSubscriptions = enableSubscriptions;
    }
}
