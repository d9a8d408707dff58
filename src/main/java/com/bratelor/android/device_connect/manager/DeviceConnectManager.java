/*
 * Turns a hub's join commands and its live event stream into DeviceConnectStatus values.
 * observeStatus and observeStatusWithCode merge two streams: a join stream that starts the hub's
 * join command, either every 12 seconds or once with a security code, but never emits a status,
 * and an event stream that keeps deviceAdd and deviceUpdate events for the hub, loads each device
 * and maps it to DEVICE_FOUND or DEVICE_CONNECTED. Unsubscribing from the polled variant sends an
 * end-join command. observeConnectedDevices separately reports devices already configured on the
 * hub as connected.
 */
package com.bratelor.android.device_connect.manager;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.clientconn.EventHelper;
import com.bratelor.android.device_connect.model.DeviceConnectStatus;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;
import com.bratelor.android.rx.RetryWithDelay;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.functions.Func2;

import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;

import timber.log.Timber;

public class DeviceConnectManager {

    private final FenreRo fenreRo;
    private final ClientConnManager clientConnManager;
    private final CommonSchedulers commonSchedulers;

    @Inject
    public DeviceConnectManager(FenreRo fenreRo,
                                ClientConnManager clientConnManager,
                                CommonSchedulers commonSchedulers) {
        this.fenreRo = fenreRo;
        this.clientConnManager = clientConnManager;
        this.commonSchedulers = commonSchedulers;
    }

    /**
     * The interval inside the polled join never completes, so the merged stream stays open until
     * the caller unsubscribes or either half errors, and an error in either half ends the whole
     * merge.
     */
    public Observable<DeviceConnectStatus> observeStatus(final Hub hub) {
        return Observable.merge(observeDeviceEvents(hub), observePolledJoin(hub));
    }

    /**
     * Here the join command is sent only once, with the security code; after it completes, the
     * inner never keeps this half open, so the merge still ends only on error or unsubscribe, and
     * no endJoin is attached to this path.
     */
    public Observable<DeviceConnectStatus> observeStatusWithCode(final Hub hub, final String securityCode) {
        return Observable.merge(observeDeviceEvents(hub), observeJoin(hub, securityCode));
    }

    Observable<DeviceConnectStatus> observePolledJoin(final Hub hub) {
        // The first tick fires at once because the initial delay is 0, then every 12 seconds, so
        // join commands go out at 0 s, 12 s, 24 s and so on, each with a 15-second argument.
        return Observable.interval(0L, 12L, TimeUnit.SECONDS)
                .flatMap(new Func1<Long, Observable<Void>>() {
                    @Override
                    public Observable<Void> call(Long aLong) {
                        return fenreRo.startJoinCommand(hub.getLocationId(), hub.getId(), 15, TimeUnit.SECONDS);
                    }
                })
                .flatMap(new Func1<Void, Observable<DeviceConnectStatus>>() {
                    @Override
                    public Observable<DeviceConnectStatus> call(Void aVoid) {
                        // Statuses come only from the device events; the join result is ignored
                        return Observable.never();
                    }
                })
                .doOnUnsubscribe(new Action0() {
                                     @Override
                                     public void call() {
                                         endJoin(hub);
                                     }
                                 }
                );
    }

    Observable<DeviceConnectStatus> observeJoin(final Hub hub, String securityCode) {
        return fenreRo.startJoinCommand(hub.getLocationId(), hub.getId(), securityCode)
                .flatMap(new Func1<Void, Observable<DeviceConnectStatus>>() {
                    @Override
                    public Observable<DeviceConnectStatus> call(Void aVoid) {
                        // Statuses come only from the device events; the join result is ignored
                        return Observable.never();
                    }
                });
    }

    /**
     * Returns void and subscribes on its own, so its result never reaches the caller; the only
     * trace of a failure is the debug log entry.
     */
    void endJoin(Hub hub) {
        fenreRo.endJoinCommand(hub.getLocationId(), hub.getId())
                .compose(commonSchedulers.ioTransformer())
                .subscribe(new OnErrorObserver<Void>() {
                           @Override
                           public void onError(Throwable throwable) {
                               Timber.d(throwable, "Failed to end P-Join");
                           }
                       }
                );
    }

    Observable<DeviceConnectStatus> observeDeviceEvents(final Hub hub) {
        // observeOn moves the filtering and the device loading below onto the io scheduler, away
        // from whatever thread delivers client-connection events.
        return clientConnManager.observeEvents()
                .observeOn(commonSchedulers.ioScheduler())
                .filter(EventHelper.locationIdFilter(hub.getLocationId()))
                .filter(EventHelper.eventSourceFilter(Event.EventSource.HUB, hub.getId()))
                .filter(EventHelper.nameFilter(new String[]{"deviceAdd", "deviceUpdate"}))
                .filter(EventHelper.dataKeyFilter("deviceId"))
                .flatMap(new Func1<Event, Observable<DeviceConnectStatus>>() {
                    @Override
                    public Observable<DeviceConnectStatus> call(Event event) {
                        return observeDeviceStatus(event, hub.getLocationId());
                    }
                });
    }

    private Observable<DeviceConnectStatus> observeDeviceStatus(Event event, String locationId) {
        // The cast assumes the value is a String; a value of any other type throws
        // ClassCastException, which errors this status stream and, through flatMap and merge, the
        // caller's stream too.
        final String deviceId = (String) event.getDataMap().get("deviceId");
        // zip pairs the loaded device with the one event from just, so each event yields at most
        // one status; if loadDevice still fails once the retry policy gives up, the error
        // propagates through flatMap and ends the whole status stream.
        return Observable.zip(
                fenreRo.loadDevice(locationId, deviceId)
                        .retryWhen(
                                new RetryWithDelay.Builder()
                                        .setMaxRetries(5)
                                        .setRetryDelayPreset(RetryWithDelay.RetryDelay.IMMEDIATE)
                                        .build()),
                Observable.just(event),
                new Func2<Device, Event, DeviceConnectStatus>() {
                    @Override
                    public DeviceConnectStatus call(Device device, Event event) {
                        // getName is unwrapped with get; deviceAdd becomes DEVICE_FOUND and
                        // deviceUpdate becomes DEVICE_CONNECTED, while any other name throws
                        // IllegalStateException and errors the stream.
                        switch (event.getName().get()) {
                            case "deviceAdd":
                                return new DeviceConnectStatus(device, DeviceConnectStatus.Status.DEVICE_FOUND);
                            case "deviceUpdate":
                                return new DeviceConnectStatus(device, DeviceConnectStatus.Status.DEVICE_CONNECTED);
                            default:
                                throw new IllegalStateException();
                        }
                    }
                });
    }

    /**
     * Flattens each list of configured devices for the hub's location, keeps those attached to
     * this hub and reports each as DEVICE_CONNECTED; an empty list produces no items.
     */
    public Observable<DeviceConnectStatus> observeConnectedDevices(final Hub hub) {
        return fenreRo.loadConfiguredDevices(hub.getLocationId(), false)
                .flatMap(new Func1<List<Device>, Observable<Device>>() {
                    @Override
                    public Observable<Device> call(List<Device> devices) {
                        return Observable.from(devices);
                    }
                })
                .filter(new Func1<Device, Boolean>() {
                    @Override
                    public Boolean call(Device device) {
                        // The hub's id is the receiver of equals, so a device without a hub id,
                        // which orNull turns into null, fails the comparison instead of throwing.
                        return hub.getId().equals(device.getHubId().orNull());
                    }
                })
                .map(new Func1<Device, DeviceConnectStatus>() {
                    @Override
                    public DeviceConnectStatus call(Device device) {
                        return new DeviceConnectStatus(device, DeviceConnectStatus.Status.DEVICE_CONNECTED);
                    }
                });
    }
}
