// Stand-in for Google Play services' ConnectionInfo: details a service returns when a client connects.
package com.google.android.gms.common.internal;

import android.os.Bundle;

import com.google.android.gms.common.Feature;

public record ConnectionInfo(Bundle bundle, Feature[] features, int value,
        ConnectionTelemetryConfiguration telemetryConfiguration) {
}
