// Stand-in for Google Play services' Feature: a named, versioned API feature.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ParcelCreator;

import com.google.android.gms.internal.play_billing.h0_2;

public record Feature(String name, int value, long version) implements Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator(21);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = h0_2.p0(parcel, 20293);
        h0_2.m0(parcel, 1, name);
        h0_2.k0(parcel, 2, value);
        // A long field: header with size 8 and id 3, then the value inline.
        parcel.writeInt((8 << 16) | 3);
        parcel.writeLong(version);
        h0_2.y0(parcel, start);
    }
}
