// Stand-in for Google Play services' ConnectionResult: the outcome of connecting to a service.
package common;

import android.app.PendingIntent;

import androidx.activity.result.a_2;

public record ConnectionResult(int version, int statusCode, PendingIntent pendingIntent, String message) {
    public static final a_2 CREATOR = new a_2(20);
}
