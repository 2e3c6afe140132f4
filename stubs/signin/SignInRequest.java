// Stand-in for Google Play services' SignInRequest: a sign-in call wrapping a ResolveAccountRequest.
package signin;

import service.ResolveAccountRequest;

public record SignInRequest(int version, ResolveAccountRequest request) {
}
