// Stand-in for Play Billing's SubscriptionUpdateParams: the purchase being replaced, the
// replacement mode and an external transaction id.
package holders;

public final class UpdateParams {
    public String purchaseToken;
    public int mode;
    public String transactionId;

    public UpdateParams(int mode) {
        this.mode = mode;
    }
}
