package com.bratelor.android.util.checker.checks;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.FenreRo;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;
import fenrero.models.hub.Hub;

/**
 * Checks if provided device linked to provided {@link Hub} is a non-security device.
 * Calls {@link FenreRo#getSecurityManagerHubDevices(String, String)} to perform check.
 */
public class NonSecurityDeviceCheck {

    /**
     * Holds the hub and device id to check. The enclosing class reads the fields directly.
     */
    public static class Arguments {
        private Hub hub;
        private String deviceId;

        public Arguments(String deviceId, Hub hub) {
            this.hub = hub;
            this.deviceId = deviceId;
        }
    }

    private final FenreRo fenreRo;

    @Inject
    public NonSecurityDeviceCheck(FenreRo fenreRo) {
        this.fenreRo = fenreRo;
    }

    /**
     * @param arguments hub and device info
     * @return observable that emits true or false result indicating device id is non-security
     */
    public Observable<Boolean> checkNoSecurityDevice(final Arguments arguments) {
        final Hub hub = arguments.hub;
        final String deviceId = arguments.deviceId;

        // The device list is requested with the hub's location id and Zigbee id. The Zigbee id is
        // read with get and no presence check, so the hub must carry one.
        return fenreRo.getSecurityManagerHubDevices(hub.getLocationId(), hub.getZigbeeId().get())
                .flatMap(new Func1<List<SecurityManagerHubDevice>, Observable<SecurityManagerHubDevice>>() {
                    @Override
                    public Observable<SecurityManagerHubDevice> call(final List<SecurityManagerHubDevice> securityManagerHubDevices) {
                        return Observable.from(securityManagerHubDevices);
                    }
                })
                .filter(new Func1<SecurityManagerHubDevice, Boolean>() {
                    @Override
                    public Boolean call(final SecurityManagerHubDevice securityManagerHubDevice) {
                        return securityManagerHubDevice.getDeviceId().equalsIgnoreCase(deviceId);
                    }
                })
                .isEmpty();
    }

}
