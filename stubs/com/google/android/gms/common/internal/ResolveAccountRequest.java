// Stand-in for Google Play services' ResolveAccountRequest: asks a service to resolve an account.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import androidx.activity.result.ParcelCreator;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public record ResolveAccountRequest(int version, Account account, int sessionId, GoogleSignInAccount signInAccount) {
    public static final ParcelCreator CREATOR = new ParcelCreator(14);
}
