// Stand-in for Google Play services' SignInResponse: the connection result and resolved account of a sign-in.
package signin;

import common.ConnectionResult;

import service.ResolveAccountResponse;

public record SignInResponse(int version, ConnectionResult connectionResult, ResolveAccountResponse response) {
}
