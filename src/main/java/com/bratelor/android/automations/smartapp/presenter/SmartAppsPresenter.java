/*
 * Loads a location's installed SmartApp tiles and drives the view that shows them. onStart and
 * retries go through PresenterDataHelper, which is built with this presenter as its DataLoader, so
 * hasData and reload are its hooks. reload tries a combined request, falls back to a Groovy-only
 * one on error, and updateTiles rebuilds the shared tiles list, adding an AddTile unless a
 * migration is running. Otto events arriving between onResume and onPause are forwarded to the
 * view.
 */
package com.bratelor.android.automations.smartapp.presenter;

import android.view.Menu;
import android.view.MenuInflater;

import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.activities.events.LaunchModuleEvent;
import com.bratelor.android.activities.events.LaunchPagesActivityEvent;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.automations.smartapp.presentation.SmartAppsPresentation;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.common.ui.tiles.AddTileView;
import com.bratelor.android.common.ui.tiles.model.AddTile;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.plus.model.LaunchPlusNodeArguments;
import com.bratelor.android.plus.model.PlusModuleArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.plus.PlusNode;
import fenrero.models.tiles.SmartAppTile;
import fenrero.models.tiles.Tile;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class SmartAppsPresenter
        extends BaseFragmentPresenter<SmartAppsPresentation>
        implements EmptyStateView.OnRetryClickListener, PresenterDataHelper.DataLoader, AddTileView.AddTileListener{

    /**
     * The same list instance is rebuilt in place and handed to the view on each update.
     */
    List<Tile> tiles = new ArrayList<>();
    PresenterDataHelper dataHelper;

    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptionManager;
    private final CommonSchedulers schedulers;
    private final Bus bus;
    private final String locationId;
    private final AppMigrationManager migrationManager;

    @Inject
    public SmartAppsPresenter(
            final SmartAppsPresentation presentation,
            final DataAwareFragmentDelegate dataAwareFragmentDelegate,
            final GenericLocationArguments arguments,
            final FenreRo fenreRo,
            final SubscriptionManager subscriptionManager,
            final CommonSchedulers schedulers,
            final NetworkChangeReceiver networkChangeReceiver,
            final Bus bus,
            final AppMigrationManager migrationManager
    ) {
        super(presentation);
        this.fenreRo = fenreRo;
        this.subscriptionManager = subscriptionManager;
        this.schedulers = schedulers;
        this.bus = bus;
        // Read once here; every request and launch argument below uses this ID.
        this.locationId = arguments.getValue();
        this.migrationManager = migrationManager;
        dataHelper = new PresenterDataHelper(dataAwareFragmentDelegate, this, networkChangeReceiver, schedulers);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Each menu creation posts events asking the host for a close icon and the
        // select-SmartApps title, resolved by the view.
        bus.post(new ActionBarHomeIconEvent(ActionBarHomeIconEvent.HomeIcon.CLOSE));
        bus.post(new ActionBarTitleEvent(getView().getString(R.string.smartapps_select_smartapps)));
    }

    @Override
    public boolean hasData() {
        // Because rebuildTiles appends an AddTile, an empty server result still gives true unless
        // a migration is in progress: zero apps and no migration leaves [AddTile], size 1; with a
        // migration the list stays empty and this returns false.
        return !tiles.isEmpty();
    }

    @Override
    public void reload() {
        // Added to subscriptionManager so onStop's unsubscribeAll also covers a request still
        // running.
        subscriptionManager.add(fenreRo.getInstalledStrongmanEnabledApps(locationId)
                .onErrorResumeNext(Observable.just(locationId).flatMap(new Func1<String, Observable<List<SmartAppTile>>>() {
                    @Override
                    public Observable<List<SmartAppTile>> call(String locationId) {
                        Timber.d("Failed to fetch both Groovy & Lambda SmartApps");
                        Timber.d("Fetching Groovy Apps only");
                        return fenreRo.loadSmartAppInstallationTiles(locationId);
                    }
                }))
                .map(new Func1<List<SmartAppTile>, List<Tile>>() {
                    @Override
                    public List<Tile> call(List<SmartAppTile> tiles) {
                        return toTileList(tiles);
                    }

                    public List<Tile> toTileList(List<SmartAppTile> tiles) {
                        List<Tile> convertedTiles = new ArrayList<>();
                        convertedTiles.addAll(tiles);
                        return convertedTiles;
                    }
                })
                .compose(schedulers.<List<Tile>>ioTransformer())
                .subscribe(new RetrofitObserver<List<Tile>>() {
                    @Override
                    public void onNext(List<Tile> tiles) {
                        updateTiles(tiles);
                    }

                    @Override
                    public void onError(RetrofitError retrofitError) {
                        // An error here means the fallback failed too, since onErrorResumeNext
                        // consumes the first request's errors.
                        reportError(retrofitError);
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the two @Subscribe handlers act only while the
        // screen is resumed; keep the calls balanced.
        bus.register(this);
    }

    @Override
    public void onRetryClick() {
        dataHelper.loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The manager is refreshed after the previous onStop's unsubscribeAll and before loadData
        // adds new subscriptions.
        subscriptionManager.refresh();
        dataHelper.onStart();
        dataHelper.loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        subscriptionManager.unsubscribeAll();
        dataHelper.onStop();
    }

    @Override
    public void onTileAdded(AddTile tile) {
        // Tapping the AddTile opens the marketplace group of the plus node for this location, with
        // the same string resource the AddTile shows.
        getView().launchPlusNode(new LaunchPlusNodeArguments(locationId, R.string.add_devices_load_new_apps, PlusNode.Group.MARKETPLACE));
    }

    void reportError(RetrofitError retrofitError) {
        dataHelper.handleError(retrofitError, "Error when loading smart apps tiles for index");
    }

    void updateTiles(List<Tile> tiles) {
        // The view receives the field, not the argument, so it gets the rebuilt list including any
        // AddTile.
        rebuildTiles(tiles);
        getView().showTiles(this.tiles);
    }

    @Subscribe
    public void onLaunchModule(LaunchModuleEvent event) {
        getView().launchPlusModule(new PlusModuleArguments(locationId, event.getModuleId(), event.getModuleData()));
    }

    @Subscribe
    public void onLaunchPagesActivity(LaunchPagesActivityEvent event) {
        getView().launchPagesActivity(event);
    }

    private void rebuildTiles(final List<Tile> tiles) {
        // The parameter shadows the field, which is cleared and refilled in place. Example: three
        // SmartApp tiles and no migration give four entries, with the AddTile last at index 3.
        this.tiles.clear();
        this.tiles.addAll(tiles);

        // if there is AMM in progress, we don't show the Add Tile
        if (!migrationManager.isMigrationInProgress(locationId)) {
            this.tiles.add(new AddTile(R.string.add_devices_load_new_apps));
        }
    }
}
