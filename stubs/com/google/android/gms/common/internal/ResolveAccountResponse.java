// Stand-in for Google Play services' ResolveAccountResponse: a service's answer to a ResolveAccountRequest.
package com.google.android.gms.common.internal;

import android.os.IBinder;

import androidx.activity.result.ParcelCreator;

import com.google.android.gms.common.ConnectionResult;

public record ResolveAccountResponse(int version, IBinder binder, ConnectionResult connectionResult,
        boolean firstFlag, boolean secondFlag) {
    public static final ParcelCreator CREATOR = new ParcelCreator(15);
}
