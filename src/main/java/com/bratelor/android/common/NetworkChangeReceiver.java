/*
 * Broadcast receiver that tracks connectivity and exposes two streams: the connected flag from
 * every connectivity broadcast, and a separate stream of transitions from disconnected to
 * connected only. The constructor records the current state and registers the receiver with the
 * given context, so creating the instance starts the listening.
 */
package com.bratelor.android.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

@Singleton
public class NetworkChangeReceiver extends BroadcastReceiver {

    private BehaviorSubject<Boolean> connectivitySubject = BehaviorSubject.create();
    private ConnectionState connectionState = ConnectionState.UNKNOWN;
    private PublishSubject<Void> reconnectSubject = PublishSubject.create();

    @Inject
    public NetworkChangeReceiver(Context context) {
        boolean connected = NetworkConnectivity.isConnected(context);
        // The state is set before registering, so the first broadcast compares against a real
        // CONNECTED or DISCONNECTED value; connectivitySubject gets no value here, so subscribers
        // wait for the first broadcast.
        updateConnectionState(connected);
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = NetworkConnectivity.isConnected(context);
        emitConnectivity(connected);
        // emitReconnect must run before updateConnectionState because it reads the previous state.
        // Example: in state DISCONNECTED, a connected broadcast emits one reconnect; a second
        // connected broadcast emits none.
        emitReconnect(connected);
        updateConnectionState(connected);
    }

    public Observable<Boolean> connectivityChanges() {
        return connectivitySubject.asObservable();
    }

    public Observable<Void> reconnections() {
        return reconnectSubject.asObservable();
    }

    private void emitConnectivity(boolean connected) {
        connectivitySubject.onNext(connected);
    }

    private void emitReconnect(boolean connected) {
        if (connected && connectionState == ConnectionState.DISCONNECTED) {
            reconnectSubject.onNext(null);
        }
    }

    private void updateConnectionState(boolean connected) {
        connectionState = connected ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED;
    }

    private enum ConnectionState {
        CONNECTED,
        DISCONNECTED,
        UNKNOWN;
    }
}
