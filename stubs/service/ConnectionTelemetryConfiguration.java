// Stand-in for Google Play services' ConnectionTelemetryConfiguration: telemetry settings of a connection.
package service;

import androidx.activity.result.ParcelCreator;

public record ConnectionTelemetryConfiguration(RootTelemetryConfiguration rootConfiguration, boolean firstFlag,
        boolean secondFlag, int[] firstArray, int value, int[] secondArray) {
    public static final ParcelCreator CREATOR = new ParcelCreator(18);
}
