/*
 * Listens to the client connection's event stream and calls PhrasesAppWidgetProvider.a with the
 * given context for each LOCATION_MODE_CHANGE event. Only one subscription is held: each
 * startWidgetUpdates call drops the previous one before subscribing again.
 */
package com.bratelor.android.common;

import android.content.Context;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.widget.PhrasesAppWidgetProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.models.event.Event;
import fenrero.rx.EndlessObserver;

import timber.log.Timber;

/**
 * Updates the PhrasesAppWidgetProvider whenever a location mode change event arrives
 * over the client connection.
 */
@Singleton
public class WidgetUpdateManager {
    private final ClientConnManager clientConnManager;

    /**
     * Starts as an empty subscription so the first startWidgetUpdates can unsubscribe it without a
     * null check.
     */
    private Subscription subscription = Subscriptions.empty();

    @Inject
    public WidgetUpdateManager(final Context context, final ClientConnManager clientConnManager) {
        this.clientConnManager = clientConnManager;
    }

    public void startWidgetUpdates(final Context context) {
        // Without this, repeated calls would stack listeners, and each event would trigger the
        // call once per live subscription.
        subscription.unsubscribe();

        subscription = clientConnManager.observeEvents()
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new EndlessObserver() {
                    @Override
                    public void onNext(final Object o) {
                        handleEvent((Event) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; nothing here restarts the subscription.
                        Timber.d(e, "Error in client connection on ModeChangeEventListener");
                    }

                    public void handleEvent(final Event event) {
                        // Every other event type falls through without effect.
                        switch (event.getEventType()) {
                            case LOCATION_MODE_CHANGE:
                                PhrasesAppWidgetProvider.a(context);
                                break;
                        }
                    }
                });
    }
}
