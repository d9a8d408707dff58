package com.draradex.locationengine.lib.models.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A series of single-value sensor samples in time order.
 */
public final class SingleSensorDataSeries implements Serializable {
    final List<SingleSensorData> samples = new ArrayList<SingleSensorData>();
    public int count;

    public SingleSensorData getSample(int index) {
        return samples.get(index);
    }
}
