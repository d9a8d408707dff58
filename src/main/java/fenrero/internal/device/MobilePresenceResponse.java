/*
 * Response wrapper for mobile presence creation; DeviceRepository returns the device held inside
 * it.
 */
package fenrero.internal.device;

import fenrero.models.device.Device;

final class MobilePresenceResponse {
    private Device device;

    MobilePresenceResponse(Device device) {
        this.device = device;
    }

    Device getDevice() {
        return device;
    }
}
