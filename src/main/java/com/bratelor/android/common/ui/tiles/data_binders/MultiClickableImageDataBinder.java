/*
 * Binds one clickable image, such as a next- or previous-track button, to a device action.
 * StateTileStateManager matches the attribute's states against the tracked currentState to pick
 * which action a click sends. While the binder is started, device events for the attribute update
 * currentState and call notifyUpdate. With a null attribute, the binder has no saved-state key,
 * subscribes to no events and sends nothing. Its dependencies arrive through onInject and must be
 * present before onStart or a click.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.view.View;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.tiles.device.MultiClickableImageView;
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

public class MultiClickableImageDataBinder extends DataBinder<MultiClickableImageView> {

    private final String memberId;
    private final TileAttribute attribute;

    @Inject
    CommonSchedulers schedulers;

    @Inject
    DeviceEventPublisher eventPublisher;

    @Inject
    FenreRo fenreRo;

    @Inject
    StateTileStateManager stateManager;

    @Inject
    SubscriptionManager subscriptionManager;

    /**
     * Icepick saves and restores this field, but onStart replaces it with the attribute's own
     * state each time.
     */
    @State
    CurrentState currentState;

    /**
     * Tracks the last action request; because it starts as Subscriptions.empty(), performAction
     * and onStop can unsubscribe it without a null check.
     */
    private Subscription subscription = Subscriptions.empty();

    public MultiClickableImageDataBinder(String memberId, TileAttribute attribute) {
        this.memberId = memberId;
        this.attribute = attribute;
    }

    @Override
    protected Optional<String> getSavedStateKey() {
        // A null attribute yields an absent key; otherwise the key is the attribute id built from
        // the member id.
        return attribute == null ? Optional.absent() : Optional.of(TileIdUtil.attributeId(memberId, attribute));
    }

    @Override
    protected void onBind(MultiClickableImageView view) {
        // The model only says whether an action exists for the current state; the listener looks
        // the action up again on each click instead of capturing it.
        view.applyModel(new MultiClickableImageView.ViewModel(getCurrentAction().isPresent()));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performAction();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (attribute != null) {
            // Starts from the attribute's own state and asks only for events from that state's
            // unix time onward.
            currentState = attribute.getCurrentState();
            subscriptionManager.refresh();

            final String attributeName = attribute.getAttribute();
            long fromTime = currentState.getUnixTime();
            subscriptionManager.add(eventPublisher.getDeviceEventsByName(memberId, attributeName, fromTime)
                                                  .throttleLast(250, TimeUnit.MILLISECONDS)
                                                  .compose(schedulers.mainThreadTransformer())
                                                  .subscribe(new RetrofitObserver<Event>() {
                                                      @Override
                                                      public void onNext(Event event) {
                                                          onDeviceEvent(event);
                                                      }

                                                      @Override
                                                      public void onError(RetrofitError error) {
                                                          logEventError(error);
                                                      }
                                                  }));
        }
    }

    @Override
    protected void onInject(ActivityComponent activityComponent) {
        super.onInject(activityComponent);
        activityComponent.injectMultiClickableImageDataBinder(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the event stream and any pending action request; the next onStart subscribes again
        // from the attribute's state.
        subscriptionManager.unsubscribeAll();
        subscription.unsubscribe();
    }

    private void performAction() {
        if (attribute != null) {
            final String action = getCurrentAction().orNull();
            if (action != null) {
                // A new click drops the subscription to any earlier request before sending, so at
                // most one action request is followed at a time.
                subscription.unsubscribe();
                subscription = fenreRo.executeDeviceTileAction(memberId, action)
                                       .compose(schedulers.ioTransformer())
                                       .subscribe(new RetrofitErrorObserver<Void>() {
                                           @Override
                                           public void onError(RetrofitError e) {
                                               logActionError(e);
                                           }
                                       });
            }
        }
    }

    private Optional<String> getCurrentAction() {
        if (attribute == null) {
            return Optional.absent();
        }

        // Blocks for the first emission of findCurrentState; RxJava's toBlocking().first() throws
        // NoSuchElementException if that stream completes empty.
        fenrero.models.tiles.State state = stateManager.findCurrentState(attribute.getStates(), this.currentState).toBlocking().first();
        return state.getAction();
    }

    private void logActionError(RetrofitError error) {
        Timber.d(error, "Error sending previous/next action.");
    }

    private void logEventError(RetrofitError error) {
        Timber.d(error, "Error receiving Device events for MultiClickableImageView");
    }

    private void onDeviceEvent(Event event) {
        // updateWithEvent's result replaces the field, and notifyUpdate is then called so the new
        // state is reported.
        currentState = currentState.updateWithEvent(event);
        notifyUpdate();
    }
}
