/*
 * Static checks for the security screens: duplicate alarm detection, hub eligibility, zone
 * classification and panel state tests. Each method reads only its arguments and keeps no state.
 */
package com.bratelor.android.adt.securitymanager.helper;

import com.bratelor.android.adt.securitymanager.model.AlarmEvent;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemPanelState;

import java.util.List;
import java.util.Locale;

import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;
import fenrero.models.hub.Hub;

public class SecuritySystemUtil {

    /**
     * Private constructor to guard against instantiation
     */
    private SecuritySystemUtil() {
    }

    /**
     * Returns true when any event in the list has the same zone id and a time less than 1000 ms
     * away in either direction. For example, events 900 ms apart in one zone are duplicates, while
     * events 1000 ms apart are not. An empty list gives false, and alarmEvent must carry a zone id
     * because equals is called on it.
     */
    public static boolean hasDuplicateEvent(List<AlarmEvent> events, AlarmEvent alarmEvent) {
        for (AlarmEvent currentEvent : events) {
            long time = (Math.abs(alarmEvent.getTime().getMillis() - currentEvent.getTime().getMillis()));
            if (alarmEvent.getZoneId().equals(currentEvent.getZoneId()) && time < 1000) {
                return true;
            }
        }
        return false;
    }

    /**
     * All four conditions must hold; createSignUp and fetchSignUp rely on the last two before
     * calling get() on the Zigbee id and passing the location id.
     */
    public static boolean isAdtHub(Hub hub) {
        return hub != null
                && Hub.HardwareType.ADT_HUB.equals(hub.getHardwareType())
                && hub.getZigbeeId().isPresent()
                && hub.getLocationId() != null;
    }

    public static boolean isAlarmZone(SecurityManagerHubDevice device) {
        // Upper-casing with Locale.US makes the match independent of the zone type's casing and of
        // the device's default locale.
        switch (device.getZoneType().getValue().toUpperCase(Locale.US)) {
            case "PERIMETER":
            case "ENTRY_EXIT":
            case "INTERIOR_FOLLOWER":
            case "FIRE_HIGHTEMPERATURE_FREEZE":
                return true;
            default:
                return false;
        }
    }

    /**
     * A panel whose state is not known, or that reported an error, has no security system to show.
     */
    public static boolean isUnavailable(final SecuritySystemPanelState state) {
        return state == SecuritySystemPanelState.UNKNOWN || state == SecuritySystemPanelState.ERROR;
    }

    public static boolean isTransitioning(final SecuritySystemPanelState state) {
        switch (state) {
            case DISARMING:
            case ARMING_AWAY:
            case ARMING_STAY:
                return true;
            default:
                return false;
        }
    }

    /**
     * The match is case-sensitive, so only the exact strings armedAway and armedStay count; null
     * gives false.
     */
    public static boolean isArmed(String state) {
        if(state == null) return false;
        switch (state) {
            case "armedAway":
            case "armedStay":
                return true;
            default:
                return false;
        }
    }
}
