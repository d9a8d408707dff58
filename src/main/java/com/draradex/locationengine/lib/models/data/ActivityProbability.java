package com.draradex.locationengine.lib.models.data;

/**
 * An activity type with its probability. Orders by descending probability, then ascending type
 * code, so the most likely activity sorts first.
 */
public final class ActivityProbability implements Comparable<ActivityProbability> {
    public ActivityType type;
    public double probability;
    public long timestamp;

    @Override
    public int compareTo(ActivityProbability that) {
        int cmp = Double.compare(that.probability, this.probability);
        return cmp != 0 ? cmp : Integer.compare(this.type.code, that.type.code);
    }
}
