// Stand-in for Play Billing's connection to the store's billing service. The service is not
// rebuilt: a connection only logs, and a lost one leaves the client disconnected.
package o0;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import billing.BillingClientCore;

import com.google.android.gms.internal.play_billing.r_2;

public final class t_2 implements ServiceConnection {
    public final BillingClientCore client;

    public t_2(BillingClientCore client, Object setupListener) {
        this.client = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        r_2.d("BillingClient", "Billing service connected.");
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        r_2.e("BillingClient", "Billing service disconnected.");
        client.connectionState = 0;
    }
}
