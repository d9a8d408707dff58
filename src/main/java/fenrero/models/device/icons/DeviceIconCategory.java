package fenrero.models.device.icons;

import fenrero.models.icons.Icon;
import java.util.Collections;
import java.util.List;

/**
 * A category of device icons.
 */
public final class DeviceIconCategory implements java.io.Serializable {
    private String name;
    private List<Icon> icons;

    public String getName() {
        return name;
    }

    public List<Icon> getIconsForChooser() {
        return icons == null ? Collections.<Icon>emptyList() : Collections.unmodifiableList(icons);
    }
}
