/*
 * Splits an ordered snapshot of events into day sections. The set is copied once into an
 * unmodifiable list, and dayStartIndexes records where each run of same-day events begins, so
 * later changes to the source set are not seen.
 */
package com.bratelor.android.activityfeed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.SortedSet;

import org.joda.time.DateTime;
import org.joda.time.Days;

import fenrero.models.event.Event;

public class EventIndex {

    private final List<Event> events;
    /**
     * Example: event days 5,5,4,2,2 give starts 0,2,3, so the section sizes are 2, 1 and 2.
     */
    private List<Integer> dayStartIndexes = new ArrayList<>();

    public EventIndex(SortedSet<Event> events) {
        this.events = Collections.unmodifiableList(new ArrayList<>(events));
        buildIndex();
    }

    public final Event getEvent(int section, int position) {
        final int index = dayStartIndexes.get(section);
        // Position is not checked against the section size; callers must keep it below
        // getSectionSize(section).
        return events.get(index + position);
    }

    public final int getSectionCount() {
        return dayStartIndexes.size();
    }

    public final int getSectionSize(int section) {
        final Integer start = dayStartIndexes.get(section);
        final int nextSection = section + 1;

        if (nextSection >= dayStartIndexes.size()) {
            return events.size() - start;
        }

        return dayStartIndexes.get(nextSection) - start;
    }

    private void buildIndex() {
        int lastDay = 0;
        for (int i = 0; i < events.size(); i++) {
            final int currentDay = daysSinceEpoch(events.get(i));
            if (currentDay != lastDay) {
                dayStartIndexes.add(i);
            }
            lastDay = currentDay;
        }
    }

    private int daysSinceEpoch(Event event) {
        // Days are counted from the start of the epoch's day in the default time zone.
        DateTime epoch = new DateTime(0).withTimeAtStartOfDay();
        DateTime eventDay = event.getDate();
        return Days.daysBetween(epoch, eventDay).getDays();
    }
}
