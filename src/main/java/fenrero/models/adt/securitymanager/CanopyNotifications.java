/*
 * Holds the list of security notifications for one location.
 */
package fenrero.models.adt.securitymanager;

import java.util.Collections;
import java.util.List;

/**
 * The security notifications of a location.
 */
public final class CanopyNotifications implements java.io.Serializable {
    private List<CanopyNotification> notifications;

    public List<CanopyNotification> getNotifications() {
        // A missing list reads as empty; otherwise this is a read-only view, so changes to the
        // stored list still show through.
        return notifications == null ? Collections.<CanopyNotification>emptyList() : Collections.unmodifiableList(notifications);
    }
}
