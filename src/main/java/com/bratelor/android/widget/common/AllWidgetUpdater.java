/*
 * Fans a single update() call out to the phrases widget updater and then the routine 1x1 widget
 * updater, in that order, so one call refreshes both widget kinds.
 */
package com.bratelor.android.widget.common;

import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Updater;
import com.bratelor.android.widget.routines.provider.PhrasesWidgetUpdater;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AllWidgetUpdater implements WidgetUpdater {

    private final List<WidgetUpdater> updaters = new ArrayList<>();

    @Inject
    public AllWidgetUpdater(PhrasesWidgetUpdater phrasesWidgetUpdater, RoutineWidget1x1Updater routineWidgetUpdater) {
        updaters.add(phrasesWidgetUpdater);
        updaters.add(routineWidgetUpdater);
    }

    @Override
    public void update() {
        // An exception thrown by the first updater ends the loop, so the second one is skipped.
        for (WidgetUpdater updater : updaters) {
            updater.update();
        }
    }
}
