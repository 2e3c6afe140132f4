// Stand-in for Google Play services' SignInRequest: a sign-in call wrapping a ResolveAccountRequest.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.internal.ResolveAccountRequest;

public record SignInRequest(int version, ResolveAccountRequest request) {
}
