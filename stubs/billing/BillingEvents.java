// Stand-in for Play Billing's logging events: what an API call gave and why.
package billing;

import com.google.android.gms.internal.play_billing.h2_2;

public final class BillingEvents {
    public static h2_2 create(int reason, int operation, BillingOutcome outcome) {
        return new h2_2(reason, operation, outcome.responseCode, outcome.debugMessage);
    }

    public static h2_2 success(int operation) {
        return create(0, operation, BillingOutcomes.ok);
    }
}
