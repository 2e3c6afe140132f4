// Stand-in for Google Play services' MethodInvocation: telemetry about one API method call.
package com.google.android.gms.common.internal;

import androidx.activity.result.ParcelCreator;

public record MethodInvocation(int first, int second, int third, long startTime, long endTime, String firstText,
        String secondText, int fourth, int fifth) {
    public static final ParcelCreator CREATOR = new ParcelCreator(13);
}
