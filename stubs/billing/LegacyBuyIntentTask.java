// Stand-in for Play Billing's buy-intent task for clients without extra params. No store is
// rebuilt, so it answers like BuyIntentTask.
package billing;

public final class LegacyBuyIntentTask extends BuyIntentTask {
    public LegacyBuyIntentTask(BillingClientCore client, String productId, String productType, int apiVersion) {
        super(client, apiVersion, productId, productType, null, null);
    }
}
