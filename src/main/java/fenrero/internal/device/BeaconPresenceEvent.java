/*
 * Holds one preformatted data string, e.g. state 1 with dni "abc" gives "presence: 1, dni: abc",
 * sent as the body of postBeaconPresenceEvent.
 */
package fenrero.internal.device;

import java.util.Locale;

final class BeaconPresenceEvent {

    private static final String BEACON_PRESENCE_EVENT_DATA = "presence: %d, dni: %s";

    private final String data;

    BeaconPresenceEvent(int beaconPresenceState, String dni) {
        data = String.format(Locale.ENGLISH, BEACON_PRESENCE_EVENT_DATA, beaconPresenceState, dni);
    }
}
