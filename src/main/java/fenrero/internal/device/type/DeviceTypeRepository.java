/*
 * Repository that passes device type reads straight to DeviceTypeService; it keeps no cache, so
 * clearCache has nothing to clear.
 */
package fenrero.internal.device.type;

import java.util.List;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.internal.Repository;
import fenrero.models.device.DeviceTypeDefinition;

public final class DeviceTypeRepository implements Repository {
    private final DeviceTypeService deviceTypeService;

    public DeviceTypeRepository(@Nonnull DeviceTypeService deviceTypeService) {
        this.deviceTypeService = deviceTypeService;
    }

    @Override
    public void clearCache() {

    }

    public Observable<List<DeviceTypeDefinition>> getDeviceTypes(@Nonnull String locationId) {
        // Always passes true as the all query parameter, which is the service's getUserDeviceType
        // flag, so callers cannot turn it off here.
        return deviceTypeService.getDeviceTypes(locationId, true);
    }

    public Observable<DeviceTypeDefinition> getDeviceType(@Nonnull String locationId,
                                                      @Nonnull String deviceTypeId) {
        return deviceTypeService.getDeviceType(locationId, deviceTypeId);
    }
}
