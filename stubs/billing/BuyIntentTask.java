// Stand-in for Play Billing's task that asks the store for a buy intent. No store is rebuilt, so
// the answer is always "billing unavailable".
package billing;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class BuyIntentTask implements Callable {
    /**
     * Every argument is ignored.
     */
    public BuyIntentTask(BillingClientCore client, int apiVersion, String productId, String productType,
                         FlowParams flowParams, Bundle request) {
    }

    @Override
    public final Object call() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", BillingOutcomes.billingUnavailable.responseCode);
        answer.putString("DEBUG_MESSAGE", BillingOutcomes.billingUnavailable.debugMessage);
        return answer;
    }
}
