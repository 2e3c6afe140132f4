// Stand-in for Google Play services' GoogleSignInAccount: a signed-in Google user's details.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import androidx.activity.result.ParcelCreator;

import com.google.android.gms.common.api.Scope;

import java.util.List;

/**
 * Unlike Play services' class, this record has no Parcelable writing.
 */
public record GoogleSignInAccount(int versionCode, String id, String idToken, String email, String displayName,
        Uri photoUrl, String serverAuthCode, long expirationTime, String obfuscatedIdentifier,
        List<Scope> grantedScopes, String givenName, String familyName) {
    public static final ParcelCreator CREATOR = new ParcelCreator(9);
}
