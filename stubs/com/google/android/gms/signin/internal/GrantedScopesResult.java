// Stand-in for Google Play services' sign-in result listing the scopes a user granted.
package com.google.android.gms.signin.internal;

import java.util.List;

public record GrantedScopesResult(String text, List<String> values) {
}
