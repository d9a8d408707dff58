package fenrero.models.device;

import java.util.Collections;
import java.util.List;

/**
 * A device type: its name and the capabilities its devices have.
 */
public final class DeviceTypeDefinition implements java.io.Serializable {
    private final String id;
    private final String name;
    private final List<String> capabilities;

    public DeviceTypeDefinition(String id, String name, List<String> capabilities) {
        this.id = id;
        this.name = name;
        this.capabilities = capabilities;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getCapabilities() {
        return capabilities == null ? Collections.<String>emptyList() : Collections.unmodifiableList(capabilities);
    }


    private static final DeviceTypeDefinition UNKNOWN = new DeviceTypeDefinition(null, null, null);

    /**
     * The one definition that stands for a type that could not be found.
     */
    public static DeviceTypeDefinition unknown() {
        return UNKNOWN;
    }
}
