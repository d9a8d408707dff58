/*
 * Shows a play or pause icon for a device tile and sends the tile's current action when tapped.
 * bind first resolves the starting state from the tile attribute's state list and current state,
 * then subscribes to later device events for the same attribute. Both paths feed the same
 * stateListener, which stores the state and swaps the icon. The click handler reads whatever state
 * the listener stored last, so the action it sends always matches the icon on screen.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.common.ui.tiles.TileExceptionEvent;
import com.bratelor.android.devices.DeviceEventRegister;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.State;
import fenrero.models.tiles.TileAttribute;

import timber.log.Timber;

public class MultiPlayView extends ImageView {

    /**
     * Last state delivered by stateListener, from either the initial lookup or a device event; the
     * click handler takes its action from here.
     */
    State state;

    public MultiPlayView(Context context) {
        super(context);
    }

    public MultiPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public MultiPlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only the name "playing" shows the pause icon; every other name, listed or not, shows the
     * play arrow. For example, a state named "paused" gives the play arrow, so a tap sends
     * whatever action that paused state carries.
     */
    Action1<State> stateListener = new Action1<State>() {
        @Override
        public void call(State state) {
            MultiPlayView.this.state = state;
            switch (state.getName()) {
                case "playing":
                    MultiPlayView.this.setImageResource(R.drawable.ic_pause_grey600_24dp);
                    break;
                case "stopped":
                case "paused":
                default:
                    MultiPlayView.this.setImageResource(R.drawable.ic_play_arrow_grey600_24dp);
                    break;
            }
        }
    };

    void bind(final String deviceId, final TileAttribute tileAttribute,
              final StateTileStateManager stateManager, final FenreRo fenreRo,
              final Bus bus, DeviceEventRegister deviceEventRegister,
              final SubscriptionManager subscriptionManager) {

        final List<State> states = tileAttribute.getStates();
        // The initial state is looked up by the state manager from the attribute's state list and
        // its current state, and is applied through the same listener as later events.
        CurrentState currentState = tileAttribute.getCurrentState();Observable<State> stateObservable = stateManager.findCurrentState(states, currentState);
        stateObservable.subscribe(stateListener);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the stored state has no action, the tap does nothing.
                final Optional<String> maybeAction = state.getAction();
                if (maybeAction.isPresent()) {
                    // The request is registered with the subscription manager and runs on the
                    // schedulers supplied by ioTransform; only errors are handled, by logging them
                    // and posting a TileExceptionEvent on the bus.
                    subscriptionManager.add(fenreRo.executeDeviceTileAction(deviceId, maybeAction.get())
                            .compose(CommonSchedulers.<Void>ioTransform())
                            .subscribe(new OnErrorObserver<Void>() {
                                @Override
                                public void onError(Throwable e) {
                                    String message = "Error sending mute action.";
                                    Timber.d(e, message);
                                    bus.post(new TileExceptionEvent(e, message));
                                }
                            }));
                }
            }
        });

        // Events are requested starting from the current state's unix time, and each event is
        // matched against the same state list captured in bind.
        subscriptionManager.add(deviceEventRegister.subscribeToDeviceEvent(deviceId, tileAttribute.getAttribute(), currentState.getUnixTime(), new Action1<Event>() {
            @Override
            public void call(Event event) {
                stateManager.findEventState(states, event).subscribe(stateListener);
            }
        }));
    }
}
