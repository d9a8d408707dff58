/*
 * Feeds a StateListTileView with the latest SOLUTION_STATE event for each installed SmartApp id
 * listed in a state-list tile. onStart seeds eventMap from the events the tile already carries. It
 * then subscribes to live client-connection events, keeps those from the tile's apps, and
 * overwrites that app's map entry before calling notifyUpdate. onBind wraps the map in a new view
 * model for the view. onStop drops every subscription, and eventMap survives state saving through
 * the Icepick helper, keyed by the tile's member id.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.google.common.base.Optional;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.clientconn.EventHelper;
import com.bratelor.android.common.ui.tiles.StateListTileView;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.models.event.Event;
import fenrero.models.tiles.StateListTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class StateListTileDataBinder extends DataBinder<StateListTileView> {

    @Inject ClientConnManager clientConnManager;
    @Inject CommonSchedulers commonSchedulers;
    @Inject SubscriptionManager subscriptionManager;

    /**
     * Keyed by installed SmartApp id, holding one event per id, with later events replacing
     * earlier ones. A put on an existing key keeps that key's original position in the
     * LinkedHashMap.
     */
    @State HashMap<String, Event> eventMap = new LinkedHashMap<>();

    private final StateListTile stateListTile;

    public StateListTileDataBinder(Tile tile) {
        this.stateListTile = TileType.get(tile);
    }

    @Override
    protected Optional<String> getSavedStateKey() {
        // Guava's Optional.get throws IllegalStateException when absent, so a tile without a
        // member id fails here.
        return Optional.of(stateListTile.getMemberId().get());
    }

    @Override
    protected void onBind(StateListTileView view) {
        StateListTileView.ViewModel viewModel = new StateListTileView.ViewModel(stateListTile, eventMap);
        view.bindModel(viewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();

        List<String> ids = stateListTile.getIds();
        for (Event event : stateListTile.getEvents()) {
            // An event without an installed id maps to "", which is stored only if the tile's id
            // list itself contains "".
            String installedId = event.getInstalledSmartAppId().or("");
            if (ids.contains(installedId)) {
                eventMap.put(installedId, event);
            }
        }

        subscriptionManager.refresh();
        final List<String> appIds = stateListTile.getIds();
        subscriptionManager.add(clientConnManager.observeEvents()
                .filter(new Func1<Event, Boolean>() {
                    @Override
                    public Boolean call(Event event) {
                        return isFromSmartApp(event);
                    }

                    // Only events sent by one of this tile's SmartApps
                    public Boolean isFromSmartApp(Event event) {
                        // Using orNull means an event with no installed id passes only if appIds
                        // contains null.
                        return event.getEventSource() == Event.EventSource.APP
                                && appIds.contains(event.getInstalledSmartAppId().orNull());
                    }
                })
                .filter(EventHelper.eventTypeFilter(Event.EventType.SOLUTION_STATE))
                .compose(commonSchedulers.ioTransformer())
                .subscribe(new RetrofitObserver<Event>() {
                    @Override
                    public void onError(RetrofitError error) {
                        logRegistrationError(error);
                    }

                    @Override
                    public void onNext(Event e) {
                        onEventReceived(e);
                    }
                })
        );
    }

    @Override
    protected void onStop() {
        super.onStop();

        subscriptionManager.unsubscribeAll();
    }

    @Override
    protected void onInject(ActivityComponent component) {
        super.onInject(component);
        component.injectStateListTileDataBinder(this);
    }

    private void logRegistrationError(final RetrofitError error) {
        Timber.d(error, "Error registering with client conn.");
    }

    private void onEventReceived(Event event) {
        // For example, if two events arrive from app "a1", the second replaces the first, so the
        // view shows only the newest one for that app.
        eventMap.put(event.getInstalledSmartAppId().or(""), event);
        notifyUpdate();
    }

}
