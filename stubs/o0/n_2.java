// Stand-in for Play Billing's QueryProductDetailsParams and its builder: the products to query in a.
package o0;

import com.google.android.gms.internal.play_billing.e_2;

public final class n_2 {
    public e_2 a;

    public n_2() {
    }

    public n_2(n_2 builder) {
        a = builder.a;
    }
}
