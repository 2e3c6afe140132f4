// Stand-in for Play Billing's table of named results, with the library's response codes
// (0 OK, -1 service disconnected, -2 feature not supported, -3 timeout, 3 billing unavailable,
// 5 developer error).
package billing;

import com.android.billingclient.api.BillingResult;

public final class BillingOutcomes {
    public static final BillingResult ok = of(0, "");
    public static final BillingResult notConnected = of(-1, "Service not connected.");
    public static final BillingResult timedOut = of(-3, "Timeout communicating with service.");
    public static final BillingResult billingUnavailable = of(3, "Billing service unavailable on device.");
    public static final BillingResult connecting = of(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult invalidProductType = of(5, "Invalid product type.");
    public static final BillingResult invalidPurchaseToken = of(5, "Invalid purchase token.");
    public static final BillingResult noListener = of(5, "No valid listener is set for purchase updates.");
    public static final BillingResult acknowledgeUnsupported = of(-2, "Acknowledging purchases is not supported.");
    public static final BillingResult productDetailsUnsupported = of(-2, "Querying product details is not supported.");
    public static final BillingResult subscriptionsUnsupported = of(-2, "Subscriptions are not supported.");
    public static final BillingResult extraParamsUnsupported = of(-2, "Extra params for buy intent are not supported.");
    public static final BillingResult multiItemUnsupported = of(-2, "Multi-item purchases are not supported.");
    public static final BillingResult offerTokensUnsupported = of(-2, "Offer tokens are not supported.");

    public static BillingResult of(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
