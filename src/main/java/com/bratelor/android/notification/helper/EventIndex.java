/*
 * Copies a sorted event set into a fixed list and records, for each distinct calendar day, the
 * list position where that day's events start, so lookups by day and position become plain index
 * arithmetic.
 */
package com.bratelor.android.notification.helper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.SortedSet;

import org.joda.time.DateTime;
import org.joda.time.Days;

import fenrero.models.event.Event;

/**
 * Stores and indexes a collection of event objects by day, allowing for more efficient retrieval
 * when loading an event list grouped by date.
 */
public class EventIndex {
    private final List<Event> events;
    private List<Integer> dayOffsets = new ArrayList<>();

    public EventIndex(SortedSet<Event> events) {
        this.events = Collections.unmodifiableList(new ArrayList<>(events));
        this.buildIndex();
    }

    public final Event getEvent(int day, int position) {
        int offset = dayOffsets.get(day);
        return events.get(offset + position);
    }

    public final int getDayCount() {
        return dayOffsets.size();
    }

    public final int getCountForDay(int day) {
        Integer offset = dayOffsets.get(day);

        if (day + 1 < dayOffsets.size()) {
            return dayOffsets.get(day + 1) - offset;
        } else {
            return events.size() - offset;
        }
    }

    /**
     * Relies on the set's order keeping same-day events next to each other. Example: day indices
     * 100, 100, 101 give offsets [0, 2], so day 0 has 2 events and day 1 has 3 - 2 = 1.
     */
    private void buildIndex() {
        int lastPosition = 0;
        for (int i = 0; i < events.size(); i++) {
            int position = getDayIndex(events.get(i));
            if (position != lastPosition) {
                dayOffsets.add(i);
            }
            lastPosition = position;
        }
    }

    private int getDayIndex(Event event) {
        return Days.daysBetween(new DateTime(0).withTimeAtStartOfDay(), event.getDate()).getDays();
    }
}
