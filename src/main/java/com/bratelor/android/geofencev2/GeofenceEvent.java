/*
 * Carries a geofence id and a MobilePresenceState as a Parcelable so the pair can travel in an
 * Intent extra. fromDraradex converts the SDK event. The parcel constructor reads the fields in
 * the same order writeToParcel writes them, and the state crosses the parcel as its enum name.
 */
package com.bratelor.android.geofencev2;

import android.os.Parcel;
import android.os.Parcelable;

import com.draradex.android.sdk.location.DraradexGeofenceEvent;

import fenrero.models.mobilepresence.MobilePresenceState;

public class GeofenceEvent implements Parcelable {

    private String geofenceId;
    private MobilePresenceState presenceState;

    protected GeofenceEvent(Parcel in) {
        geofenceId = in.readString();
        String stateName = in.readString();
        // A null name restores a null state; a name matching no MobilePresenceState constant makes
        // valueOf throw IllegalArgumentException.
        presenceState = stateName == null ? null : MobilePresenceState.valueOf(stateName);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(geofenceId);
        // Order must match the parcel constructor: id first, then the state name, or null when
        // there is no state.
        dest.writeString(presenceState == null ? null : presenceState.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GeofenceEvent> CREATOR = new Creator<GeofenceEvent>() {
        @Override
        public GeofenceEvent createFromParcel(Parcel in) {
            return new GeofenceEvent(in);
        }

        @Override
        public GeofenceEvent[] newArray(int size) {
            return new GeofenceEvent[size];
        }
    };

    public static GeofenceEvent fromDraradex(DraradexGeofenceEvent event) {
        // An ingress event becomes ENTERING; every other event, whether egress or not, becomes
        // EXITING.
        GeofenceEvent geofenceEvent = new GeofenceEvent(event.getGeofenceId(), event.isIngress() ? MobilePresenceState.ENTERING : MobilePresenceState.EXITING);
        geofenceEvent.geofenceId = event.getGeofenceId();
        geofenceEvent.presenceState = event.isIngress() ? MobilePresenceState.ENTERING : MobilePresenceState.EXITING;
        return geofenceEvent;
    }

    public GeofenceEvent() {}

    public GeofenceEvent(String geofenceId, MobilePresenceState state) {
        this.geofenceId = geofenceId;
        this.presenceState = state;
    }

    public String getGeofenceId() {
        return geofenceId;
    }

    public MobilePresenceState getPresenceState() {
        return presenceState;
    }
}
