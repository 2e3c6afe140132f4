// Stand-in for Google Play services' ConnectionTelemetryConfiguration: telemetry settings of a connection.
package service;

import androidx.activity.result.a_2;

public record ConnectionTelemetryConfiguration(RootTelemetryConfiguration rootConfiguration, boolean firstFlag,
        boolean secondFlag, int[] firstArray, int value, int[] secondArray) {
    public static final a_2 CREATOR = new a_2(18);
}
