// Stand-in for Google Play services' ResolveAccountResponse: a service's answer to a ResolveAccountRequest.
package service;

import android.os.IBinder;

import androidx.activity.result.ParcelCreator;

import common.ConnectionResult;

public record ResolveAccountResponse(int version, IBinder binder, ConnectionResult connectionResult,
        boolean firstFlag, boolean secondFlag) {
    public static final ParcelCreator CREATOR = new ParcelCreator(15);
}
