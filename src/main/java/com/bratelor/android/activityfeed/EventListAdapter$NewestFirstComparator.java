/*
 * Sorts by getUnixTime descending, so an event at time 200 comes before one at 100; compare
 * returns 0 only when the ids also match, and TreeSet treats such events as duplicates.
 */
package com.bratelor.android.activityfeed;

import java.util.Comparator;

import fenrero.models.event.Event;

// Orders events newest first, then by descending id.
final class EventListAdapter$NewestFirstComparator implements Comparator<Event> {
    @Override
    public int compare(Event left, Event right) {
        if (right.getUnixTime() < left.getUnixTime()) {
            return -1;
        }
        if (right.getUnixTime() > left.getUnixTime()) {
            return 1;
        }
        return right.getId().compareTo(left.getId());
    }
}
