// Stand-in for Google Play services' GetServiceRequest: a client's request to bind a Play services API.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.Feature;

/**
 * Unlike Play services' GetServiceRequest, this one is not Parcelable; it only holds the values
 * passed to it.
 */
public final class GetServiceRequest {
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String callingPackage;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final Feature[] defaultFeatures;
    public final Feature[] apiFeatures;
    public final boolean connectionInfoSupported;
    public final int requestCode;
    public final boolean attributionEnabled;
    public final String attributionTag;

    public GetServiceRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder binder,
            Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures, Feature[] apiFeatures,
            boolean connectionInfoSupported, int requestCode, boolean attributionEnabled, String attributionTag) {
        // Nulls are kept as passed; Play services' constructor replaces null scopes, extras and
        // features with empty ones.
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.callingPackage = callingPackage;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.connectionInfoSupported = connectionInfoSupported;
        this.requestCode = requestCode;
        this.attributionEnabled = attributionEnabled;
        this.attributionTag = attributionTag;
    }
}
