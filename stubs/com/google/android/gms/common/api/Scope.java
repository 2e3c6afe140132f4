// Stand-in for Google Play services' Scope: an OAuth scope URI.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ParcelCreator;

import com.google.android.gms.internal.play_billing.h0_2;

/**
 * Record equality also compares version; Play services' Scope compares only the URI.
 */
public record Scope(int version, String uri) implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(10);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = h0_2.p0(parcel, 20293);
        h0_2.k0(parcel, 1, version);
        h0_2.m0(parcel, 2, uri);
        h0_2.y0(parcel, start);
    }
}
