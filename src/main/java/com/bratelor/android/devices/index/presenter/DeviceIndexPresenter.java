/*
 * Drives the device index screen: it loads a location's device tiles, flattens their sections into
 * one list, appends an add tile when no migration is running, and hands the result to the view.
 * Load requests go through a data helper built with this presenter as its loader, and reload
 * builds the stream behind them: it follows the location's hub and fetches tiles on each hub
 * emission. onStart refreshes the subscription manager, then starts connectivity and device event
 * streams that each request another load. onStop cancels them all and clears the connectivity flag
 * so the next start subscribes again.
 */
package com.bratelor.android.devices.index.presenter;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.coaching_tips.manager.CoachingTipManager;
import com.bratelor.android.coaching_tips.model.CoachingTip;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.common.ui.tiles.AddTileView;
import com.bratelor.android.common.ui.tiles.model.AddTile;
import com.bratelor.android.device_connect.model.DeviceConnectArguments;
import com.bratelor.android.devicehealth.ConnectivityStatus;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.devices.index.presentation.DeviceIndexPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.data_binder.DataBinder;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.Section;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.EndlessObserver;
import fenrero.rx.RetrofitEndlessObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class DeviceIndexPresenter extends BaseFragmentPresenter<DeviceIndexPresentation> implements
        EmptyStateView.OnRetryClickListener, TileAdapter.TileClickListener, PresenterDataHelper.DataLoader,
        AddTileView.AddTileCoachingTipListener, AddTileView.AddTileListener {
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptions;
    private final CommonSchedulers schedulers;
    private final HubConnectivityManager hubConnectivity;
    private final TvExtendConnectivityManager tvConnectivity;
    private final CoachingTipManager coachingTips;
    private final DeviceEventPublisher eventPublisher;
    private final AppMigrationManager appMigration;
    /**
     * Read once from the arguments; every tile request, hub and connectivity stream and migration
     * check is keyed by it.
     */
    private final String locationId;

    /**
     * Persisted through the state injector and never reset to false, so the scroll to the add tile
     * happens once per saved state even though tiles re-render on every load.
     */
    @State boolean hasScrolledToBottomForCoach = false;
    /**
     * Guards against adding a second connectivity subscription while started; onStop clears it
     * because unsubscribeAll has already cancelled that stream.
     */
    boolean connectivitySubscribed = false;
    /**
     * The last list renderTiles showed, including any add tile. So hasData is true after a render
     * with zero devices unless a migration hid the add tile.
     */
    List<Tile> tiles = new ArrayList<>();
    PresenterDataHelper dataHelper;
    /**
     * Latest hub from the hub stream, or null when the Optional was absent. It stays null until
     * the first emission and is passed to device connect as it stands.
     */
    Hub hub;
    /**
     * The hub stream started by the latest reload, cancelled when the next reload starts.
     */
    Subscription hubSubscription;

    @Inject
    public DeviceIndexPresenter(DeviceIndexPresentation view,
                                DataAwareFragmentDelegate prenenterDataDelegate,
                                GenericLocationArguments arguments,
                                FenreRo fenreRo,
                                SubscriptionManager subscriptions,
                                CommonSchedulers schedulers,
                                HubConnectivityManager hubConnectivity,
                                TvExtendConnectivityManager tvConnectivity,
                                CoachingTipManager coachingTips,
                                DeviceEventPublisher eventPublisher,
                                NetworkChangeReceiver networkChangeReceiver,
                                AppMigrationManager appMigration) {
        super(view);
        this.fenreRo = fenreRo;
        this.subscriptions = subscriptions;
        this.schedulers = schedulers;
        this.hubConnectivity = hubConnectivity;
        this.tvConnectivity = tvConnectivity;
        this.coachingTips = coachingTips;
        this.eventPublisher = eventPublisher;
        this.locationId = arguments.getValue();
        this.appMigration = appMigration;
        this.dataHelper = new PresenterDataHelper(prenenterDataDelegate, this, networkChangeReceiver, schedulers);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The add device menu is left out during a migration, matching renderTiles, which drops
        // the add tile in the same case.
        if (!appMigration.isMigrationInProgress(locationId)) {
            inflater.inflate(2131951626, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean result;
        switch (menuItem.getItemId()) {
            case R.id.action_add_device:
                // hub may still be null here if the hub stream has not emitted yet or emitted an
                // absent hub.
                getView().openDeviceConnect(new DeviceConnectArguments(locationId, hub));
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(menuItem);
                break;
        }
        return result;
    }

    @Override
    public void onStart() {
        super.onStart();

        subscriptions.refresh();
        // Connectivity is subscribed before the first load, so a status arriving right away only
        // requests a further load.
        subscribeConnectivity();
        dataHelper.onStart();
        dataHelper.loadData();
        // Any device event, whatever its content, requests a full reload through the helper;
        // errors are only logged.
        subscriptions.add(eventPublisher.subscribeToDeviceEvents(new EndlessObserver<Event>() {
            @Override
            public void onNext(Event event) {
                onEvent(event);
            }

            public void onEvent(Event response) {
                dataHelper.loadData();
            }

            @Override
            public void onError(Throwable e) {
                Timber.d(e, "Error loading Device events");
            }
        }));
    }

    @Override
    public void onStop() {
        super.onStop();

        subscriptions.unsubscribeAll();
        dataHelper.onStop();
        // Without this reset subscribeConnectivity would skip on the next onStart, and
        // connectivity changes would no longer request loads.
        connectivitySubscribed = false;
    }

    @Override
    public boolean hasData() {
        return !tiles.isEmpty();
    }

    @Override
    public void reload() {
        // Each emission of observeLocationHub stores the hub for the add device actions and starts
        // a fresh tile load. Only locationId shapes the tile request. The subscription is tracked,
        // so onStop cancels it, and each reload replaces the stream started by the previous one.
        if (hubSubscription != null) {
            // Cancelling first means a stream from an older reload cannot render tiles over the
            // ones a newer reload produces.
            hubSubscription.unsubscribe();
        }
        subscriptions.add(hubSubscription =
                hubConnectivity.observeLocationHub(locationId)
                        .doOnNext(new Action1<Optional<Hub>>() {
                            @Override
                            public void call(Optional<Hub> hub) {
                                storeHub(hub);
                            }

                            public void storeHub(Optional<Hub> hubResponse) {
                                // orNull turns an absent hub into null, which clears any hub
                                // stored by an earlier emission.
                                hub = hubResponse.orNull();
                            }
                        })
                        .flatMap(new Func1<Optional<Hub>, Observable<List<Tile>>>() {
                            @Override
                            public Observable<List<Tile>> call(Optional<Hub> hub) {
                                return loadTilesForHub(hub);
                            }

                            public Observable<List<Tile>> loadTilesForHub(Optional<Hub> hub) {
                                // With flatMap, tile requests started by earlier hub emissions are
                                // not cancelled, so several lists can arrive and each render
                                // replaces the one before it.
                                return loadDeviceTiles();
                            }
                        })
                        .compose(schedulers.<List<Tile>>ioTransformer())
                        .subscribe(new RetrofitObserver<List<Tile>>() {
                            @Override
                            public void onError(RetrofitError retrofitError) {
                                // Errors go to the data helper together with a message naming the
                                // location.
                                onTileLoadError(retrofitError);
                            }

                            @Override
                            public void onNext(List<Tile> tiles) {
                                renderTiles(tiles);
                            }
                        })
        );
    }

    @Override
    public void onTileAdded(AddTile addTile) {
        // Dismissing requests a reload so the tile list is rebuilt with the tip marked dismissed,
        // then the connect flow opens with whatever hub is currently stored.
        dismissCoachingTip();
        getView().openDeviceConnect(new DeviceConnectArguments(locationId, hub));
    }

    @Override
    public void onCoachingTipSelected(CoachingTip tip) {
        dismissCoachingTip();
    }

    @Override
    public void onTileClick(Tile tileData, DataBinder<?> dataBinder) {
        // Only the device conversion is tried, so every clicked tile is handled as a device tile.
        final DeviceTile deviceTile = (DeviceTile) TileType.DEVICE.toType(tileData);
        getView().openDeviceDetails(deviceTile);
    }

    @Override
    public void onRetryClick() {
        dataHelper.loadData();
    }

    /**
     * Subscribes once to TV and hub connectivity changes and reloads the data
     * on each change.
     */
    void subscribeConnectivity() {
        if (!connectivitySubscribed) {
            connectivitySubscribed = true;
            // TV and hub statuses are merged into one stream, and each status from either source
            // requests a load whatever its value.
            subscriptions.add(tvConnectivity
                            .observeConnectivity(locationId)
                            .mergeWith(hubConnectivity.observeConnectivity(locationId))
                            .compose(schedulers.<ConnectivityStatus>awaitNetworkWithThreading())
                            .subscribe(new RetrofitEndlessObserver<ConnectivityStatus>() {
                                @Override
                                public void onError(RetrofitError e) {
                                    // Failures of the connectivity stream are only logged and do
                                    // not reach the data helper's error handling.
                                    DeviceIndexPresenter.this.onEventError(e);
                                }

                                @Override
                                public void onNext(ConnectivityStatus presence) {
                                    onConnectivityStatus(presence);
                                }

                            })
            );
        }
    }

    void dismissCoachingTip() {
        // The tip is marked dismissed before the load is requested, so the rebuilt list sees the
        // new setting.
        coachingTips.setTipDismissed(true);
        dataHelper.loadData();
    }

    /**
     * Turns the section list from one tile request into a single flat list. Each section is mapped
     * to its tile list, that list is emitted tile by tile, and toList gathers the tiles again. The
     * inner sources are synchronous, so order is kept: sections A with tiles t1 and t2 and B with
     * t3 give t1, t2, t3. An empty section list gives an empty list.
     */
    Observable<List<Tile>> loadDeviceTiles() {
        return fenreRo.loadDeviceTiles(locationId)
            .flatMap(new Func1<List<Section>, Observable<List<Tile>>>() {
                @Override
                public Observable<List<Tile>> call(List<Section> sections) {
                    return flattenSections(sections);
                }

                public Observable<List<Tile>> flattenSections(List<Section> sections) {
                    return Observable.from(sections)
                            .flatMap(new Func1<Section, Observable<List<? extends Tile>>>() {
                                @Override
                                public Observable<List<? extends Tile>> call(Section section) {
                                    return getSectionTiles(section);
                                }

                                public Observable<List<? extends Tile>> getSectionTiles(Section section) {
                                    return Observable.just(section.getTiles());
                                }
                            }).flatMap(new Func1<List<? extends Tile>, Observable<Tile>>() {
                                @Override
                                public Observable<Tile> call(List<? extends Tile> tiles) {
                                    return flattenTiles(tiles);
                                }

                                public Observable<Tile> flattenTiles(List<? extends Tile> tiles) {
                                    return Observable.from(tiles);
                                }
                            }).toList();
                }
            });
    }

    void onEventError(RetrofitError e) {
        Timber.d(e, "Error getting events on DeviceIndexPresenter");
    }

    void onConnectivityStatus(ConnectivityStatus connectivityStatus) {
        // The status value is not inspected; any change leads to a reload.
        dataHelper.loadData();
    }

    void onTileLoadError(RetrofitError error) {
        dataHelper.handleError(error, String.format("Error loading device list tiles for locationId %s", locationId));
    }

    void renderTiles(List<Tile> tiles) {
        // The add tile, with a coaching tip when one is due, is left out while a migration is in progress
        if (!appMigration.isMigrationInProgress(locationId)) {
            // The tip's three texts are resolved through the view before the tip is attached to
            // the add tile.
            if (coachingTips.shouldShowCoachingTip()) {
                final CoachingTip coachingTip = new CoachingTip(getView().getString(2131297858),
                        getView().getString(2131296872),
                        getView().getString(2131296873));

                // This adds to the list passed in, which is the same list the view is given and
                // that storeTiles copies.
                tiles.add(new AddTile(2131296558, 6, 4, coachingTip));
            } else {
                tiles.add(new AddTile(2131296558));
            }
            // The scroll happens only on the first render where a tip is due; after that the flag
            // stays true, including after a state restore.
            if (coachingTips.shouldShowCoachingTip() && !hasScrolledToBottomForCoach) {
                hasScrolledToBottomForCoach = true;
                getView().scrollToBottom();
            }
        }
        // The view receives the list before it is copied into the field, so hasData reflects the
        // new list only after showTiles returns.
        getView().showTiles(tiles);
        storeTiles(tiles);
    }

    private void storeTiles(List<Tile> tiles) {
        // Clearing and copying keeps the field a separate list from the one handed to the view.
        this.tiles.clear();
        this.tiles.addAll(tiles);
    }
}
