// Stand-in for Play Billing's logging events: what an API call gave and why.
package billing;

import com.google.android.gms.internal.play_billing.ApiEvent;
import com.android.billingclient.api.BillingResult;

public final class BillingEvents {
    public static ApiEvent create(int reason, int operation, BillingResult outcome) {
        return new ApiEvent(reason, operation, outcome.responseCode, outcome.debugMessage);
    }

    public static ApiEvent success(int operation) {
        return create(0, operation, BillingOutcomes.ok);
    }
}
