/*
 * Passes the source observable through unchanged when the device is connected; otherwise it waits
 * for the first reconnection signal from the injected receiver and then subscribes to the source.
 * Connectivity is read once, when the transformer is applied, not when the result is subscribed.
 */
package com.bratelor.android.rx;

import android.content.Context;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.NetworkConnectivity;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class AwaitNetworkTransform<T> implements Observable.Transformer<T, T> {
    private final Context appContext;
    private final NetworkChangeReceiver networkChangeReceiver;

    @Inject
    public AwaitNetworkTransform(Context context, NetworkChangeReceiver networkChangeReceiver) {
        appContext = context.getApplicationContext();
        this.networkChangeReceiver = networkChangeReceiver;
    }

    @Override
    public Observable<T> call(Observable<T> observable) {
        return awaitNetwork(observable);
    }

    public Observable<T> awaitNetwork(final Observable<T> observable) {
        return NetworkConnectivity.isConnected(appContext)
                ? observable // if connected
                : networkChangeReceiver.reconnections().first().flatMap(new Func1<Void, Observable<T>>() {
            @Override
            public Observable<T> call(Void aVoid) {
                return observable;
            }
        });
    }

}
