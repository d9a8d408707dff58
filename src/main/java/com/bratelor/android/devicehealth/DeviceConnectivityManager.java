/*
 * Turns the shared client event stream into connectivity statuses for a single device and
 * collapses device statuses into a coarse enum. observeDeviceConnectivity keeps only events whose
 * source is the given device and whose value is the online or offline status string, then wraps
 * each event value in a DEVICE ConnectivityStatus.
 */
package com.bratelor.android.devicehealth;

import android.support.annotation.NonNull;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.clientconn.EventHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.device.Device;
import fenrero.models.event.Event;

@Singleton
public class DeviceConnectivityManager {
    private final ClientConnManager clientConnManager;

    @Inject
    public DeviceConnectivityManager(ClientConnManager clientConnManager) {
        this.clientConnManager = clientConnManager;
    }

    /**
     * Observe the connectivity of the given device
     * @param deviceId the device ID to watch
     */
    public Observable<ConnectivityStatus> observeDeviceConnectivity(@NonNull String deviceId) {
        // No distinct step follows, so repeated events with the same value are each emitted.
        return clientConnManager.observeEvents()
                .filter(EventHelper.eventSourceFilter(Event.EventSource.DEVICE, deviceId))
                .filter(EventHelper.hasDeviceStatus(new String[]{Device.DeviceStatus.ONLINE.getStatus(),
                        Device.DeviceStatus.OFFLINE.getStatus()}))
                .map(new Func1<Event, ConnectivityStatus>() {
                    @Override
                    public ConnectivityStatus call(Event event) {
                        return toConnectivityStatus(event);
                    }

                    public ConnectivityStatus toConnectivityStatus(Event event) {
                        return new ConnectivityStatus(ConnectivityStatus.HardwareType.DEVICE,
                                event.getValue());
                    }
                });
    }

    public enum Status {
        ONLINE, OFFLINE, UNKNOWN;

        /**
         * Only OFFLINE and INACTIVE map to OFFLINE; every other value, including null, maps to
         * ONLINE, and UNKNOWN is never returned here.
         */
        public static Status from(Device.DeviceStatus deviceStatus) {
            return deviceStatus != Device.DeviceStatus.OFFLINE && deviceStatus != Device.DeviceStatus.INACTIVE
                    ? ONLINE : OFFLINE;
        }
    }
}
