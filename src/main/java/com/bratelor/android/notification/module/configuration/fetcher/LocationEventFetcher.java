/*
 * Fetches location events for deviceId through the EventFetcher contract, using FenreRo for both
 * the past and the future streams. fetchEvents requests events with startDate and the filter
 * preference's current value, flattens each list into single events, applies the io transformer
 * and subscribes the observer. fetchFutureEvents subscribes the observer to FenreRo's future
 * location stream, also through the io transformer.
 */
package com.bratelor.android.notification.module.configuration.fetcher;

import com.inkapplications.preferences.BooleanPreference;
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
 * Supplies location events for deviceId, past and future, both from FenreRo.
 */
public class LocationEventFetcher implements EventFetcher {

    private final FenreRo fenreRo;
    private final String deviceId;
    private final BooleanPreference filterPreference;
    private final CommonSchedulers schedulers;

    public LocationEventFetcher(FenreRo fenreRo, String deviceId, BooleanPreference filterPreference, CommonSchedulers schedulers) {
        this.fenreRo = fenreRo;
        this.deviceId = deviceId;
        this.filterPreference = filterPreference;
        this.schedulers = schedulers;
    }

    @Override
    public Subscription fetchEvents(DateTime startDate, Observer<Event> observer) {
        return fenreRo.getLocationEvents(deviceId, startDate, filterPreference.get())
            .flatMap(new Func1<List<Event>, Observable<Event>>() {
                @Override
                public Observable<Event> call(List<Event> events) {
                    return Observable.from(events);
                }
            })
            .compose(schedulers.ioTransformer())
            .subscribe(observer);
    }

    @Override
    public Subscription fetchFutureEvents(Observer<Event> observer) {
        // The filter value is read when this is called, so the future stream keeps whatever value
        // the preference held at subscription.
        return fenreRo.getFutureLocationEvents(deviceId, filterPreference.get())
            .compose(schedulers.ioTransformer())
            .subscribe(observer);
    }
}
