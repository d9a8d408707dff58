/*
 * Checks that TrackerTermination does not alter the TrackedLocation object it received first when
 * a second, nearby fix arrives. A DetectionLogic with empty handlers is set as the target for
 * TRACKER_START. Two gps fixes are fed in, and the first fix's latitude, longitude and accuracy
 * are compared exactly against the values it was built with.
 */
package com.draradex.locationengine.lib.detectionLogic.termination;

import static org.junit.Assert.assertEquals;

import com.draradex.locationengine.lib.concurrent.AbstractScheduler;
import com.draradex.locationengine.lib.concurrent.ThreadPoolManager;
import com.draradex.locationengine.lib.detectionLogic.DetectionEvent;
import com.draradex.locationengine.lib.detectionLogic.DetectionLogic;
import com.draradex.locationengine.lib.models.data.Position;
import com.draradex.locationengine.lib.models.data.TrackedLocation;

import org.junit.BeforeClass;
import org.junit.Test;

public class TrackerTerminationTest {

    @BeforeClass
    public static void pools() {
        // The instance is static and shared with other test classes, so a manager whose
        // createScheduler returns null is installed only if none is set yet.
        if (ThreadPoolManager.instance == null) {
            ThreadPoolManager.instance = new ThreadPoolManager() {
                @Override
                protected AbstractScheduler createScheduler(String name) {
                    return null;
                }
            };
        }
    }

    static TrackedLocation fix(long timestamp, double latitude, double longitude, double accuracy) {
        // Wraps a gps Position with zero for the three middle values and the given accuracy.
        return new TrackedLocation(new Position(timestamp, Position.toProviderCode("gps"), latitude, longitude, 0, 0, 0, accuracy));
    }

    @Test
    public void aNearbyFixLeavesTheForwardedAnchorAsItWas() {
        DetectionLogic owner = new DetectionLogic() {
            @Override
            protected void onProcess(DetectionLogic sender, DetectionEvent event, Object value) {
            }

            @Override
            protected void onRelease() {
            }

            @Override
            protected void onTargetProcess(DetectionLogic sender, DetectionEvent event, Object value) {
            }
        };
        TrackerTermination termination = new TrackerTermination();
        termination.setTarget(owner, DetectionEvent.TRACKER_START);

        TrackedLocation first = fix(1000000L, 40.0, -75.0, 30);
        termination.onTrackedLocation(first);
        // 60000 ms after the first fix, 0.0002 degrees further in each coordinate, with accuracy
        // 40 against 30.
        termination.onTrackedLocation(fix(1060000L, 40.0002, -75.0002, 40));

        // the first fix went to the target as it came; fusing the second keeps it unchanged
        assertEquals(40.0, first.latitude, 0.0);
        assertEquals(-75.0, first.longitude, 0.0);
        assertEquals(30.0, first.accuracy, 0.0);
        termination.release();
        owner.release();
    }
}
