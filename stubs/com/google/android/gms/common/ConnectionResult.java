// Stand-in for Google Play services' ConnectionResult: the outcome of connecting to a service.
package com.google.android.gms.common;

import android.app.PendingIntent;

import androidx.activity.result.ParcelCreator;

public record ConnectionResult(int version, int statusCode, PendingIntent pendingIntent, String message) {
    public static final ParcelCreator CREATOR = new ParcelCreator(20);
}
