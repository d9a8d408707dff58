/*
 * Declares read access to a location's device type definitions, either the full list or one
 * definition by its id, both as RxJava Observables.
 */
package fenrero.internal.device.type;

import java.util.List;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.models.device.DeviceTypeDefinition;

public interface DeviceTypeOperations {
    /**
     * Get device types
     */
    Observable<List<DeviceTypeDefinition>> getDeviceTypes(@Nonnull String locationId);

    /**
     * Get the device type
     */
    Observable<DeviceTypeDefinition> getDeviceType(@Nonnull String locationId, @Nonnull String deviceTypeId);
}
