// Stand-in for Play Billing's ProxyBillingActivity, which would show the store's buy screen.
package com.android.billingclient.api;

import android.app.Activity;

public final class ProxyBillingActivity extends Activity {
}
