// Stand-in for Play Billing's table of named results, with the library's response codes
// (0 OK, -1 service disconnected, -2 feature not supported, -3 timeout, 3 billing unavailable,
// 5 developer error).
package billing;

public final class BillingOutcomes {
    public static final BillingOutcome ok = of(0, "");
    public static final BillingOutcome notConnected = of(-1, "Service not connected.");
    public static final BillingOutcome timedOut = of(-3, "Timeout communicating with service.");
    public static final BillingOutcome billingUnavailable = of(3, "Billing service unavailable on device.");
    public static final BillingOutcome connecting = of(5, "Client is already in the process of connecting to billing service.");
    public static final BillingOutcome invalidProductType = of(5, "Invalid product type.");
    public static final BillingOutcome invalidPurchaseToken = of(5, "Invalid purchase token.");
    public static final BillingOutcome noListener = of(5, "No valid listener is set for purchase updates.");
    public static final BillingOutcome acknowledgeUnsupported = of(-2, "Acknowledging purchases is not supported.");
    public static final BillingOutcome productDetailsUnsupported = of(-2, "Querying product details is not supported.");
    public static final BillingOutcome subscriptionsUnsupported = of(-2, "Subscriptions are not supported.");
    public static final BillingOutcome extraParamsUnsupported = of(-2, "Extra params for buy intent are not supported.");
    public static final BillingOutcome multiItemUnsupported = of(-2, "Multi-item purchases are not supported.");
    public static final BillingOutcome offerTokensUnsupported = of(-2, "Offer tokens are not supported.");

    public static BillingOutcome of(int responseCode, String debugMessage) {
        return new BillingOutcome(responseCode, debugMessage);
    }
}
