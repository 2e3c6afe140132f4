// Stand-in for Play Billing's AcknowledgePurchaseResponseListener, the type a purchase
// acknowledgement answers to.
package o0;

public interface b_2 {
}
