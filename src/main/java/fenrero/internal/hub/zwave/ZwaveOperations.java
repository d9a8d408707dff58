package fenrero.internal.hub.zwave;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import rx.Observable;

/**
 * Defines operations to manage zwave devices
 */
public interface ZwaveOperations {

    /**
     * Starts a Zwave repair on the given hub.
     *
     * @param locationId the id of the location that the hub belongs to
     * @param hubId      the hub for which the Zwave Repair commands should be issued.
     * @return an {@link rx.Observable} that will return null on success.
     */
    Observable<Void> startZwaveRepair(@Nonnull String locationId, @Nonnull String hubId);

    /**
     * Starts a hubCommand to put zwave controller into learn mode
     *
     * @param locationId the locationId that the hub belongs to.
     * @param hubId      the hub for which the put into learn mode command should be issued.
     * @return an {@link rx.Observable} that will return null on success.
     */
    Observable<Void> startZwaveLearn(@Nonnull String locationId, @Nonnull String hubId);

    /**
     * Start an exclusion on the given hub. This allows the hub to remove a device.
     *
     * @param locationId the id of the location that the hub belongs to
     * @param hubId    the hub on which to initiate the exclusion
     * @param duration the duration to remain in exclusion mode
     * @param unit     the unit of time for the duration
     * @return an {@link rx.Observable} that will return null on success.
     */
    Observable<Void> startZwaveExclusion(@Nonnull String locationId, @Nonnull String hubId, long duration, @Nullable TimeUnit unit);

    /**
     * End an exclusion on the given hub.
     *
     * @param locationId the id of the location that the hub belongs to
     * @param hubId    the hub to end the exclusion on.
     * @return an {@link rx.Observable} that will return null on success.
     */
    Observable<Void> endZwaveExclusion(@Nonnull String locationId, @Nonnull String hubId);

    /**
     * Start a force delete on the zwave hub for a specific device.
     *
     * @param locationId the locationId that the hub belongs to
     * @param hubId the hub for which we are deleting the device
     * @param zwaveDeviceId the zwave device id that we wish to delete.
     * @return an {@link rx.Observable} that will return null on success.
     */
    Observable<Void> forceDelete(@Nonnull String locationId, @Nonnull String hubId, @Nonnull String zwaveDeviceId);

    /**
     * Start a replacement for the given device id.
     *
     * @param locationId the locationId that the hub belongs to
     * @param hubId the hub for which we are replacing the device
     * @param zwaveDeviceId the zwave deviceId you wish to replace.
     * @return an {@link rx.Observable} that will return null on success.
     */
    Observable<Void> zwaveReplace(@Nonnull String locationId, @Nonnull String hubId, @Nonnull String zwaveDeviceId);

    /**
     * Cancel a replacement on the zwave chip.
     *
     * @param locationId the locationId that the hub belongs to
     * @param hubId the hub for which we are replacing the device
     * @return an {@link rx.Observable} that will return null on success.
     */
    Observable<Void> cancelZwaveReplace(@Nonnull String locationId, @Nonnull String hubId);
}
