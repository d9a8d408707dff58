/*
 * Drives a play/pause tile image. On start it reads the attribute's current state and treats the
 * value "playing", in any letter case, as playing. While started it listens for that attribute's
 * device events, delivered on the main thread and throttled to the latest event in each 250 ms
 * window. Each event updates the state and calls notifyUpdate. A click looks up the tile state
 * matching currentState and sends that state's action to the device. onStop cancels both the event
 * subscriptions and any outstanding action request.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.view.View;
import android.widget.ImageView;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.TileIdUtil;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.TileAttribute;
import fenrero.rx.RetrofitErrorObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class MultiPlayDataBinder extends DataBinder<ImageView> {

    @Inject FenreRo fenreRo;
    @Inject StateTileStateManager stateManager;
    @Inject SubscriptionManager subscriptionManager;
    @Inject CommonSchedulers schedulers;
    @Inject DeviceEventPublisher eventPublisher;

    @State CurrentState currentState;
    @State boolean isPlaying;

    private final String deviceId;
    private final TileAttribute tileAttribute;

    /**
     * Holds the latest action request. It starts empty so that onStop and togglePlayPause can
     * unsubscribe before any request has been made.
     */
    private Subscription subscription = Subscriptions.empty();

    public MultiPlayDataBinder(String deviceId, TileAttribute tileAttribute) {
        this.deviceId = deviceId;
        this.tileAttribute = tileAttribute;
    }

    @Override
    protected Optional<String> getSavedStateKey() {
        // Without an attribute there is no saved-state key. Otherwise the key is built from the
        // device and the attribute, so each device attribute saves its flags separately.
        return tileAttribute == null ? Optional.<String>absent() : Optional.of(TileIdUtil.attributeId(deviceId, tileAttribute));
    }

    @Override
    protected void onBind(ImageView imageView) {
        // The icon comes from isPlaying as last set by onStart, applyEvent or a restore.
        imageView.setImageResource(isPlaying ? R.drawable.tile_multi_pause : R.drawable.tile_multi_play);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                togglePlayPause();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (tileAttribute != null) {
            // Replaces any restored currentState with the attribute's own state. For example, the
            // value "PLAYING" sets isPlaying to true, while an absent value becomes null and gives
            // false.
            currentState = tileAttribute.getCurrentState();
            String stateString = currentState.getValue().orNull();
            isPlaying = "playing".equalsIgnoreCase(stateString);
            subscriptionManager.refresh();
            // Event listening starts from the state's unix time. throttleLast keeps only the
            // newest event in each 250 ms window, so a burst of events causes at most one update
            // per window.
            subscriptionManager.add(eventPublisher.getDeviceEventsByName(deviceId, tileAttribute.getAttribute(), currentState.getUnixTime())
                    .throttleLast(250L, TimeUnit.MILLISECONDS)
                    .compose(schedulers.<Event>mainThreadTransformer())
                    .subscribe(new RetrofitObserver<Event>() {
                        @Override
                        public void onError(RetrofitError error) {
                            logReceiveError(error);
                        }

                        @Override
                        public void onNext(Event event) {
                            applyEvent(event);
                        }
                    })
            );
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the event subscriptions that onStart added, then cancels any request still in
        // flight, so its error handler no longer logs after stop.
        subscriptionManager.unsubscribeAll();
        subscription.unsubscribe();
    }

    @Override
    protected void onInject(final ActivityComponent component) {
        super.onInject(component);
        component.injectMultiPlayDataBinder(this);
    }

    private void togglePlayPause() {
        if (tileAttribute != null) {
            // Blocks the click thread until findCurrentState emits; first() throws if it completes
            // without emitting. The action of the matched state, if it has one, is the command
            // sent.
            final String play = stateManager.findCurrentState(tileAttribute.getStates(), currentState)
                    .toBlocking()
                    .first()
                    .getAction()
                    .orNull();
            if (play != null) {
                // Cancels the previous request, so only the latest tap's request stays subscribed.
                subscription.unsubscribe();
                subscription = fenreRo.executeDeviceTileAction(deviceId, play)
                        .compose(schedulers.ioTransformer())
                        .subscribe(new RetrofitErrorObserver<Void>() {
                            @Override
                            public void onError(RetrofitError error) {
                                logSendError(error);
                            }
                        });
            }
        }
    }

    /**
     * True only when an attribute was given. Without one, onStart subscribes to nothing and clicks
     * send nothing.
     */
    public boolean checkInjected() {
        return tileAttribute != null;
    }

    private void logSendError(RetrofitError error) {
        Timber.d(error, "Error sending play/pause action.");
    }

    private void logReceiveError(RetrofitError error) {
        Timber.d(error, "Error receiving Device events for MultiPlayView");
    }

    private void applyEvent(final Event event) {
        // Relies on currentState being non-null. onStart sets it before subscribing, so events
        // cannot arrive earlier.
        currentState = currentState.updateWithEvent(event);
        String stateString = currentState.getValue().orNull();
        isPlaying = "playing".equalsIgnoreCase(stateString);
        notifyUpdate();
    }
}
