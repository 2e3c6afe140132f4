// Stand-in for Google Play services' RootTelemetryConfiguration: app-wide telemetry settings.
package service;

import androidx.activity.result.a_2;

public record RootTelemetryConfiguration(int version, boolean firstFlag, boolean secondFlag, int firstValue,
        int secondValue) {
    public static final a_2 CREATOR = new a_2(16);
}
