package com.draradex.locationengine.lib.models.data;

import java.util.TreeSet;

/**
 * What the activity classifier decided: the activities by probability, whether the device is
 * stationary and the update interval it asks for.
 */
public final class ActivityResult {
    public TreeSet<ActivityProbability> activities;
    public boolean stationary;
    public int interval;
}
