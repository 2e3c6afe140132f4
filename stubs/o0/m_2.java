// Stand-in for Play Billing's PurchasesUpdatedListener.
package o0;

import billing.BillingOutcome;

import java.util.List;

public interface m_2 {
    void onPurchasesUpdated(BillingOutcome outcome, List purchases);
}
