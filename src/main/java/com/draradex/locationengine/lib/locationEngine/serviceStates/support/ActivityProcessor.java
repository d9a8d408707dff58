package com.draradex.locationengine.lib.locationEngine.serviceStates.support;

import com.draradex.locationengine.lib.core.Releasable;
import com.draradex.locationengine.lib.models.data.ActivityData;
import com.draradex.locationengine.lib.models.data.ActivityDataArray;

import java.util.TreeSet;

/**
 * A processor may keep state between calls to process. reset clears that state without releasing
 * the instance.
 */
public interface ActivityProcessor extends Releasable {

    /**
     * Process context and activities, which the implementation may
     * mutate
     */
    void process(ActivityDataArray context, TreeSet<ActivityData> acts);

    /**
     * Reset state to that just after construction
     */
    void reset();
}
