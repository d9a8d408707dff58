package fenrero.internal.rooms;

/**
 * The body that adds a device to a room.
 */
final class AddDeviceBody {
    private final String deviceId;

    AddDeviceBody(String deviceId) {
        this.deviceId = deviceId;
    }
}
