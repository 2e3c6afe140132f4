// Stand-in for Play Billing's connection to the store's billing service. The service is not
// rebuilt: a connection only logs, and a lost one leaves the client disconnected.
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.BillingHelper;

public final class BillingServiceConnection implements ServiceConnection {
    public final BillingClientCore client;

    public BillingServiceConnection(BillingClientCore client, Object setupListener) {
        this.client = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        BillingHelper.logDebug("BillingClient", "Billing service connected.");
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        BillingHelper.logWarn("BillingClient", "Billing service disconnected.");
        client.connectionState = 0;
    }
}
