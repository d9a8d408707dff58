/*
 * Models one alarm occurrence (its kind, when it happened and which zone raised it) and carries it
 * through a Parcel. AlarmType links a server type string to an icon and a text resource, and the
 * String constructor resolves that string through fromValue. Equality and hashing use only the
 * type and the time, so two events in different zones at the same instant compare equal.
 */
package com.bratelor.android.adt.securitymanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratelor.android.R;

import org.joda.time.DateTime;

public class AlarmEvent implements Parcelable {

    public static final Parcelable.Creator<AlarmEvent> CREATOR
            = new Parcelable.Creator<AlarmEvent>() {
        public AlarmEvent createFromParcel(Parcel in) {
            return new AlarmEvent(in);
        }

        public AlarmEvent[] newArray(int size) {
            return new AlarmEvent[size];
        }
    };

    private final AlarmType type;
    private final DateTime time;
    private final String zoneId;

    public AlarmEvent(AlarmType type, DateTime time, String zoneId) {
        this.type = type;
        this.time = time;
        this.zoneId = zoneId;
    }

    /**
     * A type string that is not recognised yields UNKNOWN rather than failing.
     */
    public AlarmEvent(String typeValue, DateTime time, String zoneId) {
        this(AlarmType.fromValue(typeValue), time, zoneId);
    }

    /**
     * Each constant pairs the type string it matches with the drawable and string resources shown
     * for it; UNKNOWN is the fallback and carries 0 for both resources.
     */
    public enum AlarmType {

        CARBON_MONOXIDE("24HR_CARBON_MONOXIDE", R.drawable.ss_ic_co_detected, R.string.carbon_monoxide_event),
        EMERGENCY_PANEL("EMERGENCY", R.drawable.ss_ic_medical_alert, R.string.medical_event),
        ENTRY_EXIT("ENTRY_EXIT", R.drawable.ss_ic_event_motion, R.string.motion_event),
        FIRE_PANEL("FIRE", R.drawable.ss_ic_smoke_detected, R.string.smoke_detected),
        INTERIOR_FOLLOWER("INTERIOR_FOLLOWER", 2130837801, 2131296579),
        MOMENTARY_OUTPUT("MOMENTARY_OUTPUT", R.drawable.ss_ic_doorbell_detected, R.string.door_bell_pressed),
        PANIC_PANEL("PANIC", R.drawable.ss_ic_panic_alert, R.string.panic_triggered_event),
        PERIMETER("PERIMETER", R.drawable.ss_ic_door_open, R.string.door_open_event),
        SMOKE_DETECTOR("FIRE_HIGHTEMPERATURE_FREEZE", R.drawable.ss_ic_smoke_detected, 2131296584),
        TAMPER_PANEL("TAMPER", R.drawable.ss_ic_tamper_alert, R.string.tamper_event),
        WATER("NO_ZONE_TYPE", R.drawable.ss_ic_water_detected, R.string.water_detection_event),
        UNKNOWN("", 0, 0);

        private final String value;
        private final int iconDrawableRes;
        private final int textStringRes;

        AlarmType(String value, int iconDrawableRes, int textStringRes) {
            this.value = value;
            this.iconDrawableRes = iconDrawableRes;
            this.textStringRes = textStringRes;
        }

        /**
         * Compares ignoring case, in declaration order, and returns the first hit; a value that
         * matches nothing, or null, returns UNKNOWN. For example, "perimeter" gives PERIMETER.
         */
        private static AlarmType fromValue(String typeValue) {
            for (AlarmType type : values()) {
                if (type.value.equalsIgnoreCase(typeValue)) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }


    public int getTextRes() {
        return type.textStringRes;
    }

    public DateTime getTime() {
        return time;
    }

    public AlarmType getType() {
        return type;
    }

    public String getZoneId() {
        return zoneId;
    }

    public int getIconRes() {
        return type.iconDrawableRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AlarmEvent that = (AlarmEvent) o;

        if (type != that.type) {
            return false;
        }
        // zoneId is not compared, and hashCode leaves it out as well, so the two stay consistent.
        return time.equals(that.time);

    }

    @Override
    public int hashCode() {
        int result = type.hashCode();
        result = 31 * result + time.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type is written as its ordinal, or -1 for null. The reading constructor indexes
        // values() with that number, so both sides depend on the same constant order.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());

        // DateTime goes through Java serialization. The reading constructor must follow this same
        // order: type, time, zone.
        dest.writeSerializable(this.time);
        dest.writeString(this.zoneId);
    }

    private AlarmEvent(Parcel in) {
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : AlarmType.values()[tmpType];

        this.time = (DateTime) in.readSerializable();
        this.zoneId = in.readString();
    }
}
