package com.bratelor.android.bmw.model;

import org.joda.time.DateTime;

import fenrero.models.event.Event;

/**
 * A device as the car screens show it: its id and name, and one state (its name, its value and when
 * it was last updated). Immutable; an event gives a new instance.
 */
public final class StatefulDevice {

    private final String id;
    private final String name;
    private final String stateName;
    private final String stateValue;
    private final DateTime stateUpdatedDate;

    public StatefulDevice(String id, String name, String stateName, String stateValue, DateTime stateUpdatedDate) {
        this.id = id;
        this.name = name;
        this.stateName = stateName;
        this.stateValue = stateValue;
        this.stateUpdatedDate = stateUpdatedDate;
    }

    /**
     * The same device with the event's value and date; the state name stays unless the event names
     * one.
     */
    public StatefulDevice updateWithEvent(Event event) {
        return new StatefulDevice(id, name, event.getName().or(stateName), event.getValue(), event.getDate());
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStateValue() {
        return stateValue;
    }

    public DateTime getStateUpdatedDate() {
        return stateUpdatedDate;
    }
}
