/*
 * Binds an enum-valued device tile to EnumTileView as an icon URL and a label derived from the
 * device's CurrentState. onStart resolves the matching State synchronously, then follows the
 * device's throttled events; each event updates currentState and recomputes icon and text before
 * notifyUpdate. A tap opens a sheet of the states that carry an action, and picking one sends that
 * action with the state's name. onStop cancels both the event subscription and any pending action
 * request.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.bratelor.android.common.ui.tiles.device.EnumTileView;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.dialogs.EnumSheetDialogFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.CurrentState;
import fenrero.models.event.Event;
import fenrero.models.tiles.EnumTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitErrorObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class EnumTileDataBinder extends DataBinder<EnumTileView> {

    @Inject CommonSchedulers schedulers;
    @Inject DeviceEventPublisher eventPublisher;
    @Inject FragmentManager fragmentManager;
    @Inject FenreRo fenreRo;
    @Inject StateTileStateManager stateManager;
    @Inject SubscriptionManager subscriptionManager;

    private final EnumTile enumTile;
    /**
     * Tracks the single pending action request; it starts empty so the first unsubscribe has
     * something to call.
     */
    private Subscription subscription = Subscriptions.empty();

    @State CurrentState currentState;
    /**
     * Both are recomputed in onStart and on every device event, so a saved copy is replaced as
     * soon as the binder starts.
     */
    @State String icon;
    @State String text;

    public EnumTileDataBinder(Tile tile) {
        // Throws ClassCastException unless TileType.get yields an EnumTile.
        enumTile = (EnumTile) TileType.get(tile);
        currentState = enumTile.getCurrentState();
    }

    @Override
    protected void onBind(EnumTileView view) {
        view.bindModel(new EnumTileView.ViewModel(enumTile, icon, text));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEnumSheet();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        final fenrero.models.tiles.State state = stateManager
                .findCurrentState(enumTile.getStates(), currentState)
                .toBlocking()
                .first();

        // icon is null when stateManager has no icon URL for the state.
        icon = stateManager.getIconUrl(state).orNull();
        // Takes the state's own label, whereas onDeviceEvent asks stateManager for a label built
        // from the state and currentState.
        text = state.getLabel();
        subscriptionManager.refresh();

        final String memberId = enumTile.getMemberId().or("");
        final long unixTime = currentState.getUnixTime();
        final String attributeName = enumTile.getAttribute().or("");

        // Coalesce bursts of events into at most one update per 250 ms
        subscriptionManager.add(eventPublisher.getDeviceEventsByName(memberId, attributeName, unixTime)
                .throttleLast(250, TimeUnit.MILLISECONDS)
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver() {
                    @Override
                    public void onNext(Object o) {
                        onDeviceEvent((Event) o);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        logEventError(error);
                    }

                    // The qualified call is needed: unqualified, it would resolve to this inner
                    // method and recurse.
                    public void onDeviceEvent(Event event) {
                        EnumTileDataBinder.this.onDeviceEvent(event);
                    }
                }));
    }

    @Override
    protected void onStop() {
        super.onStop();
        subscriptionManager.unsubscribeAll();
        // An action still in flight at stop has its observer dropped, so its errors are no longer
        // logged.
        subscription.unsubscribe();
    }

    @Override
    protected void onInject(ActivityComponent activityComponent) {
        super.onInject(activityComponent);
        activityComponent.injectEnumTileDataBinder(this);
    }

    private void performAction(fenrero.models.tiles.State state) {
        String memberId = enumTile.getMemberId().orNull();
        String actionName = state.getAction().orNull();
        // Unlike the standard tile, a missing member id stops the action here instead of being
        // sent as an empty string.
        if (memberId == null || actionName == null) {
            return;
        }

        // A newer choice cancels the previous request's subscription before the new one starts.
        subscription.unsubscribe();
        // Sends the chosen state's name along with its action; nothing changes locally, and the
        // view waits for the device event.
        subscription = fenreRo.executeDeviceTileAction(memberId, actionName, state.getName())
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitErrorObserver<Void>() {
                    @Override
                    public void onError(RetrofitError error) {
                        logActionError(error);
                    }
                });
    }

    /**
     * Returns a fresh list of the tile's states that have an action, in their original order, or
     * an empty list when none do.
     */
    private List<fenrero.models.tiles.State> checkInjected() {
        List<fenrero.models.tiles.State> list = new ArrayList<>();

        for (fenrero.models.tiles.State iterState : enumTile.getStates()) {
            if (iterState.getAction().orNull() != null) {
                list.add(iterState);
            }
        }

        return list;
    }

    private void logActionError(RetrofitError error) {
        Timber.d(error, "Error occurred while sending Enum action");
    }

    private void logEventError(RetrofitError error) {
        Timber.d(error, "Error occurred while listening for Enum Device events");
    }

    private void onDeviceEvent(Event event) {
        // currentState is replaced first because the State lookup and the label both read the
        // updated value.
        this.currentState = currentState.updateWithEvent(event);
        final fenrero.models.tiles.State state = stateManager.findCurrentState(enumTile.getStates(), currentState).toBlocking().first();

        icon = stateManager.getIconUrl(state).orNull();
        text = stateManager.getStateLabel(state, currentState);
        notifyUpdate();
    }

    private void showEnumSheet() {
        // Builds a new sheet on each tap, shown under the tag EnumSheetDialogFragment.CLASS_NAME.
        new EnumSheetDialogFragment.Builder()
                .setItems(checkInjected())
                .setItemClickListener(new EnumSheetDialogFragment.OnEnumSheetItemClickListener() {
                    @Override
                    public void onItemClick(fenrero.models.tiles.State state) {
                        performAction(state);
                    }
                })
                .build()
                .show(fragmentManager, EnumSheetDialogFragment.CLASS_NAME);
    }
}
