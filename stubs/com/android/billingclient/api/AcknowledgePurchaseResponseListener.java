// Stand-in for Play Billing's AcknowledgePurchaseResponseListener, the type a purchase
// acknowledgement answers to.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
}
