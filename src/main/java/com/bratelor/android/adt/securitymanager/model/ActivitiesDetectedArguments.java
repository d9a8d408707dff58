/*
 * Carries a list of AlarmEvent objects through a Parcel, writing each element with AlarmEvent's
 * own writeToParcel and rebuilding each one with AlarmEvent.CREATOR.
 */
package com.bratelor.android.adt.securitymanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ActivitiesDetectedArguments implements Parcelable {

    public static final Parcelable.Creator<ActivitiesDetectedArguments> CREATOR = new Parcelable.Creator<ActivitiesDetectedArguments>() {
        @Override
        public ActivitiesDetectedArguments createFromParcel(Parcel source) {
            return new ActivitiesDetectedArguments(source);
        }

        @Override
        public ActivitiesDetectedArguments[] newArray(int size) {
            return new ActivitiesDetectedArguments[size];
        }
    };
    private final List<AlarmEvent> alarmEvents;

    public ActivitiesDetectedArguments(List<AlarmEvent> alarmEvents) {
        this.alarmEvents = alarmEvents;
    }

    public List<AlarmEvent> getAlarmEvents() {
        return alarmEvents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // A null list is written as a -1 count, which createTypedArrayList reads back as null.
        dest.writeTypedList(alarmEvents);
    }

    private ActivitiesDetectedArguments(Parcel in) {
        // Yields a new ArrayList, so the restored list is a different instance from the one that
        // was written.
        this.alarmEvents = in.createTypedArrayList(AlarmEvent.CREATOR);
    }
}
