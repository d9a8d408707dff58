/*
 * Applies the same connectivity gate as the plain network-waiting transformer, but first composes
 * the source with the shared CommonSchedulers.ioTransform() transformer. Connectivity is read
 * once, when call() runs. If the device is offline, the scheduled source is subscribed after the
 * first reconnection event.
 */
package com.bratelor.android.rx;

import android.content.Context;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.NetworkConnectivity;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class AwaitNetworkTransformWithThreading<T> implements Observable.Transformer<T, T> {
    private final Context appContext;
    private final NetworkChangeReceiver networkChangeReceiver;

    @Inject
    public AwaitNetworkTransformWithThreading(Context context, NetworkChangeReceiver networkChangeReceiver) {
        appContext = context.getApplicationContext();
        this.networkChangeReceiver = networkChangeReceiver;
    }

    @Override
    public Observable<T> call(Observable<T> observable) {
        return awaitNetworkOnMain(observable);
    }

    public Observable<T> awaitNetworkOnMain(final Observable<T> observable) {
        // Scheduling is applied before the connectivity check, so both branches hand back the same
        // scheduled observable, and the waiting branch subscribes to it only after a reconnection.
        final Observable<T> scheduled = observable.compose(CommonSchedulers.<T>ioTransform());
        return NetworkConnectivity.isConnected(appContext)
                ? scheduled // if connected
                : networkChangeReceiver.reconnections().first().flatMap(new Func1<Void, Observable<T>>() {
            @Override
            public Observable<T> call(Void aVoid) {
                return scheduled;
            }
        });
    }

}
