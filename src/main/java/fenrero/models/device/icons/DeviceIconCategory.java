/*
 * Holds one named category of device icons.
 */
package fenrero.models.device.icons;

import java.util.Collections;
import java.util.List;

/**
 * A category of device icons.
 */
public final class DeviceIconCategory implements java.io.Serializable {
    private String name;
    private List<String> icons;

    public String getName() {
        return name;
    }

    public List<String> getIconsForChooser() {
        // A null icon list reads as empty; otherwise this is a read-only view of the stored list.
        return icons == null ? Collections.<String>emptyList() : Collections.unmodifiableList(icons);
    }
}
