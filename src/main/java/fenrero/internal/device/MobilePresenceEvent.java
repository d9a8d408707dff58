/*
 * Request body holding one preformatted string, e.g. value 1 gives "presence: 1", for mobile
 * presence posts.
 */
package fenrero.internal.device;

import java.util.Locale;

final class MobilePresenceEvent {

    private static final String MOBILE_PRESENCE_EVENT_DATA = "presence: %d";

    private final String data;

    MobilePresenceEvent(int mobilePresence) {
        data = String.format(Locale.ENGLISH, MOBILE_PRESENCE_EVENT_DATA, mobilePresence);
    }
}
