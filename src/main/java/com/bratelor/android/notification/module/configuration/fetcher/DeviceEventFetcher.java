/*
 * Fetches one device's events through the EventFetcher contract. fetchEvents asks FenreRo for
 * events with startDate and the filter preference's current value, flattens each emitted list into
 * single events, applies the CommonSchedulers io transformer and subscribes the observer.
 * fetchFutureEvents instead subscribes the observer to the DeviceEventPublisher stream for
 * deviceId through the main-thread transformer. The fields are fixed at construction, and each
 * call returns its own Subscription, which the caller unsubscribes to stop delivery.
 */
package com.bratelor.android.notification.module.configuration.fetcher;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.CommonSchedulers;

import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;

import fenrero.FenreRo;
import fenrero.models.event.Event;

/**
 * Supplies a device's events: past ones from FenreRo and future ones from DeviceEventPublisher.
 */
public class DeviceEventFetcher implements EventFetcher {

    private final FenreRo fenreRo;
    private final String deviceId;
    private final BooleanPreference filterPreference;
    private final DeviceEventPublisher deviceEventPublisher;
    private final CommonSchedulers schedulers;

    public DeviceEventFetcher(FenreRo fenreRo, String deviceId, BooleanPreference filterPreference, DeviceEventPublisher deviceEventPublisher, CommonSchedulers schedulers) {
        this.fenreRo = fenreRo;
        this.deviceId = deviceId;
        this.filterPreference = filterPreference;
        this.deviceEventPublisher = deviceEventPublisher;
        this.schedulers = schedulers;
    }

    @Override
    public Subscription fetchEvents(DateTime startDate, Observer<Event> observer) {
        // filterPreference.get() is read once per call, so a later change to the preference applies
        // only to the next fetch.
        return fenreRo.getDeviceEvents(deviceId, startDate, filterPreference.get())
            .flatMap(new Func1<List<Event>, Observable<Event>>() {
                @Override
                public Observable<Event> call(List<Event> events) {
                    // Observable.from emits the list's elements in order, so an empty list adds no
                    // events and does not end the outer stream.
                    return Observable.from(events);
                }
            })
            .compose(schedulers.ioTransformer())
            .subscribe(observer);
    }

    @Override
    public Subscription fetchFutureEvents(Observer<Event> observer) {
        // Unlike fetchEvents, this stream does not read filterPreference and uses
        // mainThreadTransformer rather than ioTransformer.
        return deviceEventPublisher.getLocationDeviceEvents(deviceId)
            .compose(schedulers.mainThreadTransformer())
            .subscribe(observer);
    }
}
