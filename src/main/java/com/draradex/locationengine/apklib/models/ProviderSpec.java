/*
 * Immutable pair describing a location provider: a maximum latency and an owner string, printed
 * under an InVehicleLocationProvider label.
 */
package com.draradex.locationengine.apklib.models;

import java.io.Serializable;

public final class ProviderSpec implements Serializable {

    public final int maxLatency;
    public final String owner;

    public ProviderSpec(int maxLatency, String owner) {
        this.maxLatency = maxLatency;
        this.owner = owner;
    }

    @Override
    public final String toString() {
        return "InVehicleLocationProvider{" +
                "maxLatency=" + maxLatency +
                ", owner='" + owner + "'" +
                '}';
    }
}
