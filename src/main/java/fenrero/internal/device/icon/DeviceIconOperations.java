/*
 * Declares loading a location's device icons, returned as a CacheObservable keyed by the non-null
 * location id.
 */
package fenrero.internal.device.icon;

import javax.annotation.Nonnull;

import fenrero.models.device.icons.DeviceIcons;
import fenrero.rx.CacheObservable;

public interface DeviceIconOperations {
    /**
     * Get device icons.
     */
    CacheObservable<DeviceIcons> loadDeviceIcons(@Nonnull String locationId);
}
