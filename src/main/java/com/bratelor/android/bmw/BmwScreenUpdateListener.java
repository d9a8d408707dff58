package com.bratelor.android.bmw;

import fenrero.models.event.Event;

/**
 * A car screen that the service tells of the events that concern it while it is the active one.
 */
public interface BmwScreenUpdateListener {

    void onScreenUpdate(Event event);
}
