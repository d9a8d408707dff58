/*
 * Holds one detected activity with its confidence and timestamp, and orders records so a sorted
 * set lists the highest confidence first, then ascending activity code, then the newest timestamp
 * first.
 */
package com.draradex.locationengine.lib.models.data;

import java.io.Serializable;

/**
 * Activity info.
 */
public final class ActivityData implements Serializable, Comparable {
    public ActivityType activity;
    public double confidence;
    public long timestamp;

    @Override
    public int compareTo(Object other) {
        ActivityData that = (ActivityData) other;
        // Arguments are swapped so higher confidence sorts first, e.g. 0.9 comes before 0.4.
        int cmp = Double.compare(that.confidence, this.confidence);
        if (cmp == 0) {
            cmp = (this.activity.code == that.activity.code) ? 0 : ((this.activity.code < that.activity.code) ? -1 : 1);
            if (cmp == 0) {
                // Swapped again, so the later timestamp sorts ahead; 0 results only when all three
                // keys match, and a TreeSet then keeps just one of them.
                cmp = (that.timestamp == this.timestamp) ? 0 : ((that.timestamp < this.timestamp) ? -1 : 1);
            }
        }
        return cmp;
    }

    @Override
    public String toString() {
        return "ModelActivityData{" +
                "detectedActivity=" + activity +
                ", confidence=" + confidence +
                ", timestamp=" + timestamp +
                '}';
    }
}
