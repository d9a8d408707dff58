/*
 * Orders events newest first for the adapter's TreeSet: a larger unix time sorts earlier, and
 * equal times fall back to id order.
 */
package com.bratelor.android.adapters;

import java.util.Comparator;

import fenrero.models.event.Event;

class EventComparator implements Comparator {

    final HelloHomeMessageAdapter homeAdapter;

    EventComparator(HelloHomeMessageAdapter adapter) {
        this.homeAdapter = adapter;
    }

    @Override
    public int compare(Object a, Object b) {
        return compareEvents((Event)a, (Event)b);
    }

    public int compareEvents(Event event, Event event2) {
        int result;
        if(event.getUnixTime() < event2.getUnixTime()) {
            result = 1;
        } else if(event.getUnixTime() > event2.getUnixTime()) {
            result = -1;
        } else {
            // If the ids also compare equal, the result is 0, and the TreeSet treats the second
            // event as a duplicate and drops it.
            result = event.getId().compareTo(event2.getId());
        }
        return result;
    }
}
