package com.bratelor.android.util.checker.device;

import android.content.Context;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.util.checker.checks.AdtHubCheck;
import com.bratelor.android.util.checker.checks.AdtPanelReadyCheck;
import com.bratelor.android.util.checker.checks.NonSecurityDeviceCheck;
import com.bratelor.android.util.checker.checks.SpecificationCheckResult;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.FenreRo;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

/**
 * Checks to see whether a device at a location can be deleted
 */
public class DeviceDeletionChecker {

    private final Context context;
    private final FenreRo fenreRo;
    private final AdtHubCheck adtHubCheck;
    private final AdtPanelReadyCheck adtPanelReadyCheck;
    private final NonSecurityDeviceCheck nonSecurityDeviceCheck;

    @Inject
    DeviceDeletionChecker(Context context,
                          FenreRo fenreRo,
                          AdtHubCheck adtHubCheck,
                          AdtPanelReadyCheck adtPanelReadyCheck,
                          NonSecurityDeviceCheck nonSecurityDeviceCheck) {
        // Only the application context is kept, so the checker does not hold on to a short-lived
        // context.
        this.context = context.getApplicationContext();
        this.fenreRo = fenreRo;
        this.adtHubCheck = adtHubCheck;
        this.adtPanelReadyCheck = adtPanelReadyCheck;
        this.nonSecurityDeviceCheck = nonSecurityDeviceCheck;
    }

    /**
     * Builds a check to determine whether a device can be deleted
     *
     * @param deviceId id of device to check
     * @param locationId location id of device to check
     * @return observable that emits the check result
     */
    public Observable<SpecificationCheckResult> checkDeviceDeletion(final String deviceId, final String locationId) {
        // Only the first available location value is used, so later location updates do not re-run
        // the check. A location without an ADT hub always passes.
        return fenreRo.loadLocation(locationId).firstAvailableValue().flatMap(
            new Func1<Location, Observable<SpecificationCheckResult>>() {
                @Override
                public Observable<SpecificationCheckResult> call(final Location location) {
                    final List<Hub> hubs = location.getHubs();
                    // Only the first ADT hub found is checked, and any others are ignored.
                    final Optional<Hub> adtHub = findAdtHub(hubs);
                    final Hub hub = adtHub.orNull();
                    return hub != null ?
                            checkAdtPanel(deviceId, hub) :
                            Observable.just(SpecificationCheckResult.success());
                }
            }
        );
    }

    /**
     * Checks that the device is a non-security device and thus can be deleted
     *
     * @param deviceId device id to check
     * @param hub hub to check
     * @return observable that emits the check result
     */
    private Observable<SpecificationCheckResult> checkNonSecurityDevices(final String deviceId, final Hub hub) {
        // True means the device is not in the hub's security list, so deletion passes. Otherwise
        // the failure carries the non-security sensor strings.
        return nonSecurityDeviceCheck.checkNoSecurityDevice(new NonSecurityDeviceCheck.Arguments(deviceId, hub))
            .map(new Func1<Boolean, SpecificationCheckResult>() {
                @Override
                public SpecificationCheckResult call(Boolean nonSecurity) {
                    return nonSecurity ?
                            SpecificationCheckResult.success() :
                            SpecificationCheckResult.failure(
                                    context.getString(R.string.non_security_sensor_exception_title),
                                    context.getString(R.string.non_security_sensor_exception_message)
                            );
                }
            });
    }

    /**
     * Builds a check for whether an ADT panel is ready; if it is not, the device must be a non-security device
     *
     * @param deviceId the device id
     * @param hub the ADT hub
     * @return observable that emits a failure when the panel is not ready and the device is a security device
     */
    private Observable<SpecificationCheckResult> checkAdtPanel(final String deviceId, final Hub hub) {
        // A ready panel lets any device be deleted. The hub device list is fetched only when the
        // panel is not ready.
        return adtPanelReadyCheck.checkPanelReady(hub).flatMap(new Func1<Boolean, Observable<SpecificationCheckResult>>() {
            @Override
            public Observable<SpecificationCheckResult> call(Boolean panelReady) {
                return panelReady ?
                        Observable.just(SpecificationCheckResult.success()) :
                        checkNonSecurityDevices(deviceId, hub);
            }
        });
    }

    /**
     * Filters a collection of hubs to find an ADT hub. If no ADT hub is found then the resulting {@link Optional}
     * will be absent.
     *
     * @param hubs collection of hubs
     * @return {@link Optional} with ADT hub or absent {@link Optional}
     */
    private Optional<Hub> findAdtHub(final List<Hub> hubs) {
        // This waits on each hub's check in turn and returns the first match. The check emits at
        // once, so the loop stays synchronous. An empty list gives absent.
        for (final Hub hub : hubs) {
            Boolean isADTHub = adtHubCheck.isAdtHub(hub).toBlocking().first();
            if (isADTHub) {
                return Optional.of(hub);
            }
        }

        return Optional.absent();
    }
}
