package com.bratelor.android.clientconn;

import com.google.common.base.Optional;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.rx.CommonSchedulers;

import fenrero.FenreRo;
import fenrero.models.event.Event;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

/**
 * Keeps the SDK's client connection (the live event stream of the current location) open while
 * it is wanted, and hands its events out through one stream that outlives restarts. The
 * connection is restarted when the location changes or the network comes back.
 */
public class ClientConnManager {

    private final FenreRo fenreRo;
    private final LocationManager locationManager;
    private final CommonSchedulers commonSchedulers;
    private final NetworkChangeReceiver networkChangeReceiver;

    /**
     * Subscribers stay attached here across restarts; each connection is forwarded into it.
     */
    private final PublishSubject<Event> events = PublishSubject.create();
    private CompositeSubscription connectionSubscriptions = new CompositeSubscription();
    private Subscription restartSubscription = Subscriptions.empty();
    private boolean started;

    public ClientConnManager(FenreRo fenreRo, LocationManager locationManager,
            CommonSchedulers commonSchedulers, NetworkChangeReceiver networkChangeReceiver) {
        this.fenreRo = fenreRo;
        this.locationManager = locationManager;
        this.commonSchedulers = commonSchedulers;
        this.networkChangeReceiver = networkChangeReceiver;
    }

    /**
     * Events of the current location's connection. The stream never completes.
     */
    public Observable<Event> observeEvents() {
        return events.asObservable();
    }

    /**
     * Opens the connection and restarts it on location changes and reconnections. Does nothing
     * when already started.
     */
    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        connect();
        restartSubscription = Observable.merge(
                locationManager.locationChanges().map(new rx.functions.Func1<Optional<String>, Object>() {
                    @Override
                    public Object call(Optional<String> locationId) {
                        return locationId;
                    }
                }),
                networkChangeReceiver.reconnections().map(new rx.functions.Func1<Void, Object>() {
                    @Override
                    public Object call(Void aVoid) {
                        return Boolean.TRUE;
                    }
                }))
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object reason) {
                        restart();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.d(throwable, "Error watching for client conn restarts");
                    }
                });
    }

    /**
     * Closes the connection; subscribers of observeEvents stay attached for the next start.
     */
    public synchronized void stop() {
        if (!started) {
            return;
        }
        started = false;
        restartSubscription.unsubscribe();
        disconnect();
    }

    public synchronized boolean isStarted() {
        return started;
    }

    private synchronized void restart() {
        if (!started) {
            return;
        }
        disconnect();
        connect();
    }

    private void connect() {
        final CompositeSubscription subscriptions = new CompositeSubscription();
        connectionSubscriptions = subscriptions;
        subscriptions.add(fenreRo.clientConnStart()
                .subscribeOn(commonSchedulers.ioScheduler())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The SDK makes a new event subject for each connection, so it is taken
                        // once the connection is up.
                        subscriptions.add(fenreRo.getClientConnEventObservable().subscribe(new Action1<Event>() {
                            @Override
                            public void call(Event event) {
                                events.onNext(event);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Timber.d(throwable, "Client conn event stream failed");
                            }
                        }));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.d(throwable, "Error starting client conn");
                    }
                }));
    }

    private void disconnect() {
        connectionSubscriptions.unsubscribe();
        fenreRo.clientConnShutdown();
    }
}
