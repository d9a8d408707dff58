/*
 * Connects one device attribute to a MultiStepperView with increment and decrement buttons.
 * onStart seeds currentState and currentLevel from the attribute and subscribes to that
 * attribute's device events; each event updates the state and calls notifyUpdate. onBind pushes
 * currentLevel into the view and routes taps to stepUp or stepDown. A step either sends the
 * attribute's VALUE_UP or VALUE_DOWN action, or, when that state is absent, sends the default
 * action with the level plus or minus one. Commands share one subscription field, and onStop tears
 * down both events and commands.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.tiles.device.MultiStepperView;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.TileIdUtil;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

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

public class MultiStepperDataBinder extends DataBinder<MultiStepperView> {
    @Inject
    DeviceEventPublisher deviceEventPublisher;

    @Inject
    CommonSchedulers commonSchedulers;

    @Inject
    FenreRo fenreRo;

    @Inject
    StateTileStateManager stateTileStateManager;

    @Inject
    SubscriptionManager subscriptionManager;

    /**
     * Restored by the Icepick helper under this field name, but overwritten in onStart whenever a
     * tile attribute exists.
     */
    @State
    CurrentState currentState;

    @State
    String currentLevel;

    /**
     * Starts as an empty subscription so that unsubscribe is valid before any command has been
     * sent.
     */
    private Subscription subscription = Subscriptions.empty();
    private final String deviceId;
    private final TileAttribute tileAttribute;

    public MultiStepperDataBinder(String deviceId, TileAttribute tileAttribute) {
        this.deviceId = deviceId;
        this.tileAttribute = tileAttribute;
    }

    /**
     * With no attribute there is no key. Otherwise the key combines the device id and the
     * attribute, so each stepper tile saves its state separately.
     */
    @Override
    protected Optional<String> getSavedStateKey() {
        return tileAttribute == null
                ? Optional.<String>absent()
                : Optional.of(TileIdUtil.attributeId(deviceId, tileAttribute));
    }

    @Override
    protected void onBind(MultiStepperView view) {
        view.bindModel(new MultiStepperView.ViewModel(currentLevel));
        view.setOnStepListener(new MultiStepperView.OnStepListener() {
            @Override
            public void onDecrement() {
                stepDown();
            }

            @Override
            public void onIncrement() {
                stepUp();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A binder built without an attribute does nothing here. The step methods and both command
        // senders repeat the same guard.
        if (tileAttribute == null) {
            return;
        }
        currentState = tileAttribute.getCurrentState();
        // An absent value becomes "0", which gives the fallback step arithmetic a number to parse.
        currentLevel = currentState.getValue().or("0");

        subscriptionManager.refresh();
        // Asks for events for this device and attribute, passing the seeded snapshot's Unix time.
        // The stream goes through the main-thread transformer before onDeviceEvent mutates fields
        // and calls notifyUpdate.
        subscriptionManager.add(
                deviceEventPublisher.getDeviceEventsByName(deviceId,
                        tileAttribute.getAttribute(),
                        currentState.getUnixTime())
                        .compose(commonSchedulers.<Event>mainThreadTransformer())
                        .subscribe(new RetrofitObserver<Event>() {
                            @Override
                            public void onNext(Event retrofitEvent) {
                                onDeviceEvent(retrofitEvent);
                            }

                            @Override
                            public void onError(RetrofitError error) {
                                logEventError(error);
                            }
                        }));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the event subscriptions made in onStart and also drops any outstanding step
        // command.
        subscriptionManager.unsubscribeAll();
        subscription.unsubscribe();
    }

    @Override
    protected void onInject(ActivityComponent component) {
        super.onInject(component);
        component.injectMultiStepperDataBinder(this);
    }

    /**
     * Send command to execute down action for the attribute.
     *
     * Uses underlying down action if available otherwise does computation of level.
     */
    private void stepDown() {
        if (tileAttribute == null) {
            return;
        }

        fenrero.models.tiles.State downState = stateTileStateManager
                .findStateByName(tileAttribute.getStates(), "VALUE_DOWN")
                .orNull();

        // A dedicated VALUE_DOWN state takes priority. Its action is sent without a value, so the
        // new level is not computed here.
        if (downState != null) {
            onCardStateChanged(downState.getAction().or(""));
        } else {
            fenrero.models.tiles.State defaultState = stateTileStateManager.findDefaultState(tileAttribute.getStates());
            // Fallback arithmetic on the last known level: "3" becomes 2.0f, which is sent with
            // the default state's action. Float.parseFloat throws NumberFormatException for a
            // non-numeric level, and no lower bound is applied.
            float value = Float.parseFloat(currentLevel) - 1;

            executeLevelAction(defaultState.getAction().or(""), value);
        }
    }

    /**
     * Send command to execute up action for the attribute.
     *
     * Uses underlying up action if available otherwise does computation of level.
     */
    private void stepUp() {
        if (tileAttribute == null) {
            return;
        }

        fenrero.models.tiles.State upState = stateTileStateManager
                .findStateByName(tileAttribute.getStates(), "VALUE_UP")
                .orNull();

        if (upState != null) {
            onCardStateChanged(upState.getAction().or(""));
        } else {
            fenrero.models.tiles.State defaultState = stateTileStateManager.findDefaultState(tileAttribute.getStates());
            // Mirror of stepDown: "3" becomes 4.0f, and no upper bound is applied.
            float value = Float.parseFloat(currentLevel) + 1;

            executeLevelAction(defaultState.getAction().or(""), value);
        }
    }

    private void executeLevelAction(final String action, float value) {
        if (tileAttribute == null) {
            return;
        }
        // Unsubscribing from the previous command first keeps one observed request at a time. With
        // rapid taps, only the latest command's errors are still logged.
        subscription.unsubscribe();
        subscription = fenreRo
                .executeDeviceTileAction(deviceId, action, value)
                .compose(commonSchedulers.<Void>ioTransformer())
                .subscribe(new RetrofitErrorObserver<Void>() {
                    @Override
                    public void onError(RetrofitError error) {
                        logActionError(error, action);
                    }
                });
    }

    /**
     * Does the same as executeLevelAction but sends the action with no value. It shares the same
     * single subscription field.
     */
    private void onCardStateChanged(final String action) {
        if (tileAttribute == null) {
            return;
        }
        subscription.unsubscribe();
        subscription = fenreRo
                .executeDeviceTileAction(deviceId, action)
                .compose(commonSchedulers.<Void>ioTransformer())
                .subscribe(new RetrofitErrorObserver<Void>() {
                    @Override
                    public void onError(RetrofitError error) {
                        logActionError(error, action);
                    }
                });
    }

    /**
     * Lets callers tell apart binders created without an attribute, whose start and step calls do
     * nothing.
     */
    public boolean hasTileAttribute() {
        return tileAttribute != null;
    }

    private void logActionError(RetrofitError error, String action) {
        Timber.d(error, "Error sending stepper %s action.", action);
    }

    private void logEventError(RetrofitError error) {
        Timber.d(error, "Error receiving Device events for MultiStepperView");
    }

    private void onDeviceEvent(Event event) {
        // Folds the event into the existing state, then re-derives the level with the same "0"
        // default used in onStart before asking for a view refresh.
        currentState = currentState.updateWithEvent(event);
        currentLevel = currentState.getValue().or("0");
        notifyUpdate();
    }
}
