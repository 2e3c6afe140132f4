// Stand-in for Google Play services' Status: the outcome code of an API call, with optional resolution.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

public record Status(int statusCode, String message, PendingIntent pendingIntent, ConnectionResult connectionResult) {
}
