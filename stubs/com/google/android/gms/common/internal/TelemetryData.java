// Stand-in for Google Play services' TelemetryData: a batch of method-invocation telemetry.
package com.google.android.gms.common.internal;

import java.util.List;

public record TelemetryData(int version, List<MethodInvocation> invocations) {
}
