/*
 * Fetches a location's device icon set from DeviceIconService and keeps the latest one per
 * location id. It returns a CacheObservable that combines the request with the entry held when the
 * method was called.
 */
package fenrero.internal.device.icon;

import java.util.Map;

import com.google.common.collect.Maps;

import javax.annotation.Nonnull;

import fenrero.internal.Repository;
import fenrero.models.device.icons.DeviceIcons;
import fenrero.rx.CacheObservable;
import rx.functions.Action1;

/**
 * The icons a location's devices may take, kept per location once read.
 */
public final class DeviceIconRepository implements Repository {
    /**
     * Emptied only by clearCache(); entries are overwritten on each successful load and do not
     * expire.
     */
    private final Map<String, DeviceIcons> iconCache = Maps.newHashMap();
    private final DeviceIconService deviceIconService;

    public DeviceIconRepository(@Nonnull DeviceIconService deviceIconService) {
        this.deviceIconService = deviceIconService;
    }

    @Override
    public void clearCache() {
        iconCache.clear();
    }

    public CacheObservable<DeviceIcons> loadDeviceIcons(@Nonnull final String locationId) {
        return CacheObservable.create(deviceIconService.getDeviceIcons(locationId)
                .doOnNext(new Action1<DeviceIcons>() {
                    @Override
                    public void call(DeviceIcons deviceIcons) {
                        // Stored as each emission arrives, so a request that is never subscribed
                        // never fills the cache.
                        iconCache.put(locationId, deviceIcons);
                    }
                }), iconCache.get(locationId));
    }
}
