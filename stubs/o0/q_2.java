// Stand-in for Play Billing's task that asks the billing service to query product details
// (kind 0), query purchases (1) or acknowledge a purchase (3). The store's service is not rebuilt,
// and a client only submits it once a service has connected, which never happens here.
package o0;

import billing.BillingClientCore;

import java.util.concurrent.Callable;

public final class q_2 implements Callable {
    public q_2(BillingClientCore client, Object request, Object listener, int kind) {
    }

    @Override
    public final Object call() {
        return null;
    }
}
