// Stand-in for Google Play services' SignInResponse: the connection result and resolved account of a sign-in.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.ResolveAccountResponse;

public record SignInResponse(int version, ConnectionResult connectionResult, ResolveAccountResponse response) {
}
