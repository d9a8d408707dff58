/*
 * Fetches a room's events, keyed by roomId rather than a device id, in the same way as the
 * location fetcher. fetchEvents turns each FenreRo list into single events, and fetchFutureEvents
 * subscribes to FenreRo's future room stream. Both pass through the io transformer before the
 * observer is subscribed.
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
 * Supplies a room's events from FenreRo, past and future.
 */
public class RoomEventFetcher implements EventFetcher {

    private final FenreRo fenreRo;
    private final String roomId;
    private final BooleanPreference filterPreference;
    private final CommonSchedulers schedulers;

    public RoomEventFetcher(FenreRo fenreRo, String roomId, BooleanPreference filterPreference, CommonSchedulers schedulers) {
        this.fenreRo = fenreRo;
        this.roomId = roomId;
        this.filterPreference = filterPreference;
        this.schedulers = schedulers;
    }

    @Override
    public Subscription fetchEvents(DateTime startDate, Observer<Event> observer) {
        return fenreRo.getRoomEvents(roomId, startDate, filterPreference.get())
            .flatMap(new Func1<List<Event>, Observable<Event>>() {
                @Override
                public Observable<Event> call(List<Event> events) {
                    // Each list becomes its events in list order; an empty list contributes none
                    // and does not complete the outer stream.
                    return Observable.from(events);
                }
            })
            .compose(schedulers.ioTransformer())
            .subscribe(observer);
    }

    @Override
    public Subscription fetchFutureEvents(Observer<Event> observer) {
        // filterPreference.get() is evaluated once here, when the stream is requested.
        return fenreRo.getFutureRoomEvents(roomId, filterPreference.get())
            .compose(schedulers.ioTransformer())
            .subscribe(observer);
    }
}
