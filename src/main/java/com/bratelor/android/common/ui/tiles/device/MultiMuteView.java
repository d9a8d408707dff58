/*
 * A mute toggle button for one tile attribute. StateTileStateManager resolves the attribute's
 * states, first from the current state and then from each device event. Every resolved state goes
 * through stateAction, which stores it, swaps the icon and publishes the muted flag. A click sends
 * the stored state's action to the device through FenreRo and posts a TileExceptionEvent on
 * failure. setMuted lets other code request a mute state by simulating that click.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.tiles.TileExceptionEvent;
import com.bratelor.android.devices.DeviceEventRegister;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import java.util.List;

import fenrero.RetrofitError;

import rx.Observable;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.State;
import fenrero.models.tiles.TileAttribute;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class MultiMuteView extends ImageView {

    /**
     * Last resolved state; null until the first one arrives, which is why setMuted returns early.
     */
    State state;
    /**
     * A PublishSubject replays nothing, so subscribers to getMutedObservable see only values
     * emitted after they subscribe.
     */
    PublishSubject<Boolean> mutedSubject = PublishSubject.create();

    public MultiMuteView(Context context) {
        super(context);
    }

    public MultiMuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiMuteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MultiMuteView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    void bindAttribute(final String memberId, final TileAttribute attribute, final StateTileStateManager stateManager, final FenreRo fenreRo, final Bus bus, final DeviceEventRegister deviceEventRegister, final SubscriptionManager subscriptionManager) {
        final List<State> states = attribute.getStates();
        final CurrentState currentState = attribute.getCurrentState();

        // stateAction is a field initializer, so it is already set by the time this runs.
        stateManager.findCurrentState(states, currentState).subscribe(stateAction);


        setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                Optional<String> actionWrapper = state.getAction();
                // A state without an action makes the click do nothing.
                if (actionWrapper.isPresent()) {
                    subscriptionManager.add(fenreRo.executeDeviceTileAction(memberId, actionWrapper.get()).compose(CommonSchedulers.ioTransform()).subscribe(new RetrofitObserver<Void>() {
                        @Override public void onNext(Void success) {
                            // do nothing
                        }

                        // Failures are both logged and posted on the bus as a TileExceptionEvent
                        // for other code to report.
                        @Override public void onError(RetrofitError error) {
                            Timber.d(error, "Error sending mute action.");
                            bus.post(new TileExceptionEvent(error, "Error sending mute action."));
                        }
                    }));
                }
            }
        });

        subscriptionManager.add(deviceEventRegister.subscribeToDeviceEvent(memberId, attribute.getAttribute(), currentState.getUnixTime(), new Action1<Event>() {
            @Override public void call(Event event) {
                handleEvent(event);
            }

            void handleEvent(Event event) {
                // Each event is matched against the same state list captured at bind time.
                stateManager.findEventState(states, event).subscribe(stateAction);
            }
        }));
    }

    public Observable<Boolean> getMutedObservable() {
        // asObservable hides the subject, so callers cannot push values into it.
        return mutedSubject.asObservable();
    }

    public void setMuted(boolean muted) {
        if (state == null) {
            return;
        }

        // Here only the state name "muted" counts as muted, matching stateAction.
        boolean isCurrentlyMuted = state.getName().equals("muted");
        // Example: asking for muted=true while the state is "unmuted" clicks once, and asking
        // while already "muted" does nothing. The icon changes only when the resulting state comes
        // back through stateAction.
        if (muted != isCurrentlyMuted) {
            performClick();
        }
    }

    Action1<State> stateAction = new Action1<State>() {
        @Override public void call(State state) {
            handleState(state);
        }

        void handleState(State state) {

            MultiMuteView.this.state = state;

            switch (state.getName()) {
                case "muted": {
                    setImageResource(R.drawable.ic_mute_selected);
                    mutedSubject.onNext(true);
                    break;
                }

                // Any state name other than "muted", known or not, shows the unmute icon and emits
                // false.
                case "unmuted": // intentional fall-through
                default: {
                    setImageResource(R.drawable.ic_mute_action);
                    mutedSubject.onNext(false);
                    break;
                }
            }
        }
    };
}
