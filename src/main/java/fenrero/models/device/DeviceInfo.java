package fenrero.models.device;

/**
 * The answer that carries one device.
 */
public final class DeviceInfo implements java.io.Serializable {
    private Device device;

    public Device getDevice() {
        return device;
    }
}
