// Stand-in for Google Play services' ConnectionTelemetryConfiguration: telemetry settings of a connection.
package com.google.android.gms.common.internal;

import androidx.activity.result.ParcelCreator;

public record ConnectionTelemetryConfiguration(RootTelemetryConfiguration rootConfiguration, boolean firstFlag,
        boolean secondFlag, int[] firstArray, int value, int[] secondArray) {
    public static final ParcelCreator CREATOR = new ParcelCreator(18);
}
