// Stand-in for Google Play services' RootTelemetryConfiguration: app-wide telemetry settings.
package com.google.android.gms.common.internal;

import androidx.activity.result.ParcelCreator;

public record RootTelemetryConfiguration(int version, boolean firstFlag, boolean secondFlag, int firstValue,
        int secondValue) {
    public static final ParcelCreator CREATOR = new ParcelCreator(16);
}
