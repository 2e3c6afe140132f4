// Stand-in for Google Play services' ConnectionInfo: details a service returns when a client connects.
package service;

import android.os.Bundle;

import common.Feature;

public record ConnectionInfo(Bundle bundle, Feature[] features, int value,
        ConnectionTelemetryConfiguration telemetryConfiguration) {
}
