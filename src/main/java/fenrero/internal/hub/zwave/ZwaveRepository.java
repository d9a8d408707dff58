/*
 * Turns each Z-Wave operation into one POST through ZwaveService.sendZwaveCommand, choosing a
 * CommandType and a factory overload per call. No state is kept, so clearCache does nothing and
 * each method returns the service Observable unchanged.
 */
package fenrero.internal.hub.zwave;

import static fenrero.internal.hub.zwave.ZWaveCommand.CommandType.EXCLUSION;
import static fenrero.internal.hub.zwave.ZWaveCommand.CommandType.FORCE_DELETE;
import static fenrero.internal.hub.zwave.ZWaveCommand.CommandType.LEARN;
import static fenrero.internal.hub.zwave.ZWaveCommand.CommandType.REPAIR;
import static fenrero.internal.hub.zwave.ZWaveCommand.CommandType.REPLACE;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import rx.Observable;

import fenrero.internal.Repository;

/**
 * Repository that sends Zwave commands through {@link ZwaveService}.
 */
public final class ZwaveRepository implements Repository {

    private final ZwaveService zwaveService;

    public ZwaveRepository(@Nonnull ZwaveService zwaveService) {
        this.zwaveService = zwaveService;
    }

    @Override
    public void clearCache() {
        // Nothing to cache at the moment
    }

    public Observable<Void> startZwaveRepair(@Nonnull String locationId, @Nonnull String hubId) {
        return zwaveService.sendZwaveCommand(locationId, hubId, ZWaveCommand.createCommand(REPAIR));
    }

    public Observable<Void> startZwaveLearn(@Nonnull String locationId, @Nonnull String hubId) {
        // LEARN carries its default timeout of 8, so the name sent is "learn 8" for device "00".
        return zwaveService.sendZwaveCommand(locationId, hubId, ZWaveCommand.createCommand(LEARN));
    }

    /**
     * The duration becomes whole seconds before it is used as the timeout, so 2 MINUTES sends
     * "remove 120" and toSeconds truncates 1500 MILLISECONDS to "remove 1". unit is dereferenced
     * here, so a null unit throws NullPointerException before any request is built.
     */
    public Observable<Void> startZwaveExclusion(@Nonnull String locationId, @Nonnull String hubId, long duration, @Nonnull TimeUnit unit) {
        return zwaveService.sendZwaveCommand(locationId, hubId, ZWaveCommand.createCommand(EXCLUSION, unit.toSeconds(duration)));
    }

    public Observable<Void> endZwaveExclusion(@Nonnull String locationId, @Nonnull String hubId) {
        // Ending uses the same EXCLUSION word with timeout 0, which gives "remove 0".
        return zwaveService.sendZwaveCommand(locationId, hubId, ZWaveCommand.createCommand(EXCLUSION, 0L));
    }

    public Observable<Void> zwaveForceDelete(@Nonnull String locationId, @Nonnull String hubId, @Nonnull String zwaveDeviceId) {
        // The device id replaces the default "00"; FORCE_DELETE has no timeout, so the name stays
        // "force delete".
        return zwaveService.sendZwaveCommand(locationId, hubId, ZWaveCommand.createCommand(FORCE_DELETE, zwaveDeviceId));
    }

    public Observable<Void> zwaveReplace(@Nonnull String locationId, @Nonnull String hubId, @Nonnull String zwaveDeviceId) {
        return zwaveService.sendZwaveCommand(locationId, hubId, ZWaveCommand.createCommand(REPLACE, zwaveDeviceId));
    }

    public Observable<Void> cancelZwaveReplace(@Nonnull String locationId, @Nonnull String hubId) {
        // Cancelling sends REPLACE with its null timeout and device "00", so the name is "replace"
        // with no target device, unlike zwaveReplace which names the device.
        return zwaveService.sendZwaveCommand(locationId, hubId, ZWaveCommand.createCommand(REPLACE));
    }
}
