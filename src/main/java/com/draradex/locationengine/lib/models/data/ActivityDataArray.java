/*
 * Groups the detected activities, which the TreeSet keeps in ActivityData order, with the device
 * holding state and a stationary flag.
 */
package com.draradex.locationengine.lib.models.data;

import java.io.Serializable;
import java.util.TreeSet;

/**
 * Information regarding the current activity of the user.
 */
public final class ActivityDataArray implements Serializable {
    public TreeSet<ActivityData> activityDataSet;
    public HoldingState deviceHolding;
    public boolean stationary;
    public int count = 0;

    public ActivityData getFirstActivity() {
        // Returns null for a null or empty set; otherwise first() is the entry with the highest
        // confidence, which is the first in compareTo order.
        return (this.activityDataSet != null && this.activityDataSet.size() > 0) ? this.activityDataSet.first() : null;
    }

    @Override
    public String toString() {
        return "ModelActivityDataArray{" +
                "activityDataSet=" + activityDataSet +
                ", deviceHolding=" + deviceHolding +
                ", stationary=" + stationary +
                '}';
    }
}
