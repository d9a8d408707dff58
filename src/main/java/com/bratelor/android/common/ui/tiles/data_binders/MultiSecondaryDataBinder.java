/*
 * Binds a secondary tile view to a label and an icon URL taken from the tile state that matches
 * the attribute's current value. onStart and every throttled device event both recompute the label
 * and icon through StateTileStateManager. Each recompute pushes the label into textSubject, and
 * applyEvent also calls notifyUpdate. onBind passes Picasso, the label, the icon and the resumed
 * flag to the view's model. onStop clears the event subscriptions.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.tiles.device.MultiSecondaryView;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.TileIdUtil;
import com.bratelor.android.util.data_binder.DataBinder;
import com.squareup.picasso.Picasso;

import icepick.State;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.subjects.BehaviorSubject;

import fenrero.RetrofitError;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.TileAttribute;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class MultiSecondaryDataBinder extends DataBinder<MultiSecondaryView> {

    @Inject StateTileStateManager stateManager;
    @Inject SubscriptionManager subscriptionManager;
    @Inject DeviceEventPublisher eventPublisher;
    @Inject CommonSchedulers schedulers;
    @Inject Picasso picasso;

    @State CurrentState currentState;
    @State String textFromState;
    @State String iconFromState;

    private final String deviceId;
    private final TileAttribute tileAttribute;

    /**
     * Holds the latest label and starts as "--" until onStart or an event supplies one.
     */
    private BehaviorSubject<String> textSubject = BehaviorSubject.create("--");

    public MultiSecondaryDataBinder(String deviceId, TileAttribute tileAttribute) {
        this.deviceId = deviceId;
        this.tileAttribute = tileAttribute;
    }

    @Override
    protected Optional<String> getSavedStateKey() {
        // No key without an attribute; otherwise the key is built from the device and the
        // attribute, so each pair saves its own label and icon.
        return tileAttribute == null ? Optional.<String>absent() : Optional.of(TileIdUtil.attributeId(deviceId, tileAttribute));
    }

    @Override
    protected void onBind(MultiSecondaryView view) {
        // Before onStart runs, the text and icon are whatever was restored, or null.
        view.bindModel(new MultiSecondaryView.ViewModel(picasso, textFromState, iconFromState, isResumed()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (tileAttribute != null) {
            currentState = tileAttribute.getCurrentState();
            // Blocks until findCurrentState emits; first() throws if the observable completes
            // without a value.
            fenrero.models.tiles.State state = stateManager.findCurrentState(tileAttribute.getStates(), currentState).toBlocking().first();
            textFromState = stateManager.getStateLabel(state, currentState);
            // An absent icon URL is stored as null, and the view model receives that null.
            iconFromState = stateManager.getIconUrl(state).orNull();
            textSubject.onNext(textFromState);
            subscriptionManager.refresh();
            // Listens from the state's unix time onward and keeps only the newest event in each
            // 250 ms window, delivered on the main thread.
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
        // Clears the subscriptions added in onStart. onStart refreshes the manager before adding
        // new ones on the next start.
        subscriptionManager.unsubscribeAll();
    }

    @Override
    protected void onInject(final ActivityComponent component) {
        super.onInject(component);
        component.injectMultiSecondaryDataBinder(this);
    }

    /**
     * True only when an attribute was given; without one, onStart and applyEvent do nothing.
     */
    public boolean checkInjected() {
        return tileAttribute != null;
    }

    private void logReceiveError(RetrofitError error) {
        Timber.d(error, "Error receiving Device events for MultiSecondaryView");
    }

    private void applyEvent(Event event) {
        // Guards against a missing attribute, even though events are only subscribed to when one
        // exists.
        if (tileAttribute != null) {
            // Folds the event into the state first, so the matching tile state, its label and its
            // icon reflect the new value.
            currentState = currentState.updateWithEvent(event);
            fenrero.models.tiles.State state = stateManager.findCurrentState(tileAttribute.getStates(), currentState).toBlocking().first();
            textFromState = stateManager.getStateLabel(state, currentState);
            iconFromState = stateManager.getIconUrl(state).orNull();
            textSubject.onNext(textFromState);
            notifyUpdate();
        }
    }
}
