/*
 * Holds the icon categories that a location offers.
 */
package fenrero.models.device.icons;

import java.util.Collections;
import java.util.List;

/**
 * The device icons a location offers, by category.
 */
public final class DeviceIcons implements java.io.Serializable {
    private List<DeviceIconCategory> categories;

    public List<DeviceIconCategory> getCategoriesForChooser() {
        // A null categories list reads as empty; otherwise this is a read-only view of the stored
        // list.
        return categories == null ? Collections.<DeviceIconCategory>emptyList() : Collections.unmodifiableList(categories);
    }
}
