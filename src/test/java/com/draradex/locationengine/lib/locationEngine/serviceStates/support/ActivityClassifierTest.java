/*
 * Checks that ActivityClassifier, once four on-foot readings have put it in walking mode, answers
 * a single strong in-vehicle reading with UNKNOWN rather than switching the first activity.
 */
package com.draradex.locationengine.lib.locationEngine.serviceStates.support;

import static org.junit.Assert.assertEquals;

import com.draradex.locationengine.lib.models.data.ActivityData;
import com.draradex.locationengine.lib.models.data.ActivityDataArray;
import com.draradex.locationengine.lib.models.data.ActivityType;

import java.util.TreeSet;

import org.junit.Test;

public class ActivityClassifierTest {

    /**
     * Builds a two-entry set with one shared timestamp; a TreeSet keeps an entry only if it does
     * not compare equal to one already there, so both entries must order as different.
     */
    static TreeSet<ActivityData> probabilities(ActivityType type, double confidence, ActivityType other, double otherConfidence) {
        TreeSet<ActivityData> set = new TreeSet<ActivityData>();
        ActivityData data = new ActivityData();
        data.activity = type;
        data.confidence = confidence;
        data.timestamp = 1000L;
        set.add(data);
        ActivityData rest = new ActivityData();
        rest.activity = other;
        rest.confidence = otherConfidence;
        rest.timestamp = 1000L;
        set.add(rest);
        return set;
    }

    @Test
    public void aStrongVehicleReadingWithoutOnFootWhileWalkingIsClassified() {
        ActivityClassifier classifier = new ActivityClassifier();
        ActivityDataArray data = new ActivityDataArray();

        // four on-foot readings put the classifier in walking mode
        for (int i = 0; i < 4; i++) {
            classifier.process(data, probabilities(ActivityType.ON_FOOT, 0.9, ActivityType.STILL, 0.1));
        }
        assertEquals(ActivityType.ON_FOOT, data.getFirstActivity().activity);

        // 0.9 in vehicle against 0.1 still, with no on-foot entry in the set.
        classifier.process(data, probabilities(ActivityType.IN_VEHICLE, 0.9, ActivityType.STILL, 0.1));

        assertEquals(ActivityType.UNKNOWN, data.getFirstActivity().activity);
    }
}
