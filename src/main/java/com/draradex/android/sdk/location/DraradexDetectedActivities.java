/*
 * Turns a broadcast Intent into a snapshot of detected activities. fromIntent reads a list of
 * Bundles under the "detectedActivities" extra and wraps each one as a DraradexDetectedActivity,
 * keeping the list's order. It takes the first as the most probable activity and reads the
 * "stationary" flag. The constructor and setters are private, so code outside gets instances
 * through fromIntent and reads them through the getters.
 */
package com.draradex.android.sdk.location;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * List of DraradexDetectedActivity.
 */
public class DraradexDetectedActivities implements Serializable {

    private static final long serialVersionUID = -4823932595583033764L;

    static final String TAG = DraradexDetectedActivities.class.getSimpleName();

    DraradexDetectedActivity mostProbableActivity;

    /**
     * Filled in the same order as the Intent's list; getDetectedActivities returns this list
     * itself, not a copy.
     */
    List<DraradexDetectedActivity> detectedActivities;

    boolean stationary;

    private DraradexDetectedActivities() {
    }

    private void setMostProbableActivity(DraradexDetectedActivity mostProbableActivity) {
        this.mostProbableActivity = mostProbableActivity;
    }

    private void setDetectedActivities(List<DraradexDetectedActivity> detectedActivities) {
        this.detectedActivities = detectedActivities;
    }

    private void setStationary(boolean stationary) {
        this.stationary = stationary;
    }

    /**
     * Converts from intent to DraradexDetectedActivities.
     */
    public static DraradexDetectedActivities fromIntent(Intent intent) {

        try {

            ArrayList<Bundle> detectedActivities = null;

            if (intent != null) {
                detectedActivities = intent
                        .getParcelableArrayListExtra("detectedActivities");
            }

            // A null intent or a missing extra skips this block and ends in null; an empty list
            // instead returns an object with no activities and a null most probable activity.
            if (detectedActivities != null) {
                DraradexDetectedActivities draradexDetectedActivities = new DraradexDetectedActivities();
                int size = detectedActivities.size();
                draradexDetectedActivities.setDetectedActivities(new ArrayList<DraradexDetectedActivity>(size));

                for (int i = 0; i < size; i++) {
                    Bundle bundle = detectedActivities.get(i);
                    DraradexDetectedActivity draradexDetectedActivity = new DraradexDetectedActivity(bundle);

                    // Relies on the sender placing the most likely activity first; nothing here
                    // compares confidences.
                    if (i == 0) {
                        draradexDetectedActivities.setMostProbableActivity(draradexDetectedActivity);
                    }

                    draradexDetectedActivities.getDetectedActivities().add(draradexDetectedActivity);
                }

                // An absent stationary extra reads as false.
                draradexDetectedActivities.setStationary(intent.getBooleanExtra(
                        "stationary", false));

                return draradexDetectedActivities;
            }

        } catch (Exception e) {
            // Any failure while reading, such as an element that is not a Bundle raising
            // ClassCastException at get, is logged and returns null, never a partly filled object.
            e.printStackTrace();
            Log.e(TAG, null, e);
        }

        return null;
    }

    public List<DraradexDetectedActivity> getDetectedActivities() {
        return detectedActivities;
    }

    public DraradexDetectedActivity getMostProbableActivity() {
        return mostProbableActivity;
    }

    public boolean isStationary() {
        return stationary;
    }

    @Override
    public String toString() {
        return "DraradexDetectedActivities [mostProbableActivity=" + mostProbableActivity + ", detectedActivities="
                + detectedActivities + ", stationary=" + stationary + "]";
    }

}
