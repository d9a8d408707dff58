/*
 * Presents one room's tiles. It loads the room title and the tile sections from the API, flattens
 * the sections into one tile list, keeps that list in saved state and pushes it to the view. A
 * data helper drives loading and calls back into hasData and reload. onStart refreshes the
 * subscription manager, starts watching connectivity and asks the helper to load, while onStop
 * unsubscribes everything. Adding devices sends one API call per device, then reloads the tiles
 * without the cached value.
 */
package com.bratelor.android.rooms.details.presenter;

import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devicehealth.ConnectivityStatus;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rooms.details.model.RoomDetailsArguments;
import com.bratelor.android.rooms.details.presentation.RoomDetailsPresentation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.data_binder.DataBinder;
import com.squareup.otto.Bus;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.FuncN;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.RoomTile;
import fenrero.models.tiles.Section;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitEndlessObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Serves as the retry listener for the empty state, the click listener for the tile matrix and the
 * loader that PresenterDataHelper calls back into.
 */
public class RoomDetailsPresenter extends BaseFragmentPresenter<RoomDetailsPresentation> implements EmptyStateView.OnRetryClickListener, TileAdapter.TileClickListener, PresenterDataHelper.DataLoader {
    private final SubscriptionManager subscriptionManager;
    private final FenreRo fenreRo;
    private final Bus bus;
    private final TvExtendConnectivityManager tvExtendConnectivityManager;
    private final HubConnectivityManager hubConnectivityManager;
    private final StateTileStateManager stateTileStateManager;
    private final DisplayableTileConverter displayableTileConverter;
    private final String locationId;
    private final CommonSchedulers commonSchedulers;

    /**
     * Set from the arguments in the constructor and also saved, so a state restore replaces it
     * with the saved value.
     */
    @State String roomId;
    /**
     * Set only when the room tile loads; until then the add-device analytics label formats it as
     * "null".
     */
    @State String roomTitle;

    /**
     * Cleared and refilled in place by onRoomTilesLoaded, and hasData checks whether it is empty.
     */
    @State ArrayList<Tile> roomTiles = new ArrayList<>();

    /**
     * Created in the constructor with this presenter as its loader, so its load requests come back
     * to hasData and reload.
     */
    PresenterDataHelper dataHelper;

    @Inject
    RoomDetailsPresenter(RoomDetailsPresentation view, DataAwareFragmentDelegate delegate,
                         FenreRo fenreRo, Bus bus,
                         SubscriptionManager subscriptionManager,
                         HubConnectivityManager hubConnectivityManager,
                         TvExtendConnectivityManager tvExtendConnectivityManager,
                         StateTileStateManager stateTileStateManager, DisplayableTileConverter displayableTileConverter,
                         CommonSchedulers commonSchedulers, NetworkChangeReceiver networkChangeReceiver,
                         RoomDetailsArguments args) {
        super(view);
        this.fenreRo = fenreRo;
        this.bus = bus;
        this.subscriptionManager = subscriptionManager;
        this.hubConnectivityManager = hubConnectivityManager;
        this.tvExtendConnectivityManager = tvExtendConnectivityManager;
        this.stateTileStateManager = stateTileStateManager;
        this.displayableTileConverter = displayableTileConverter;
        this.commonSchedulers = commonSchedulers;
        this.roomId = args.getRoomId();
        this.locationId = args.getValue();
        this.dataHelper = new PresenterDataHelper(delegate, this, networkChangeReceiver, commonSchedulers);
    }

    @Override public void onStart() {
        super.onStart();
        // Runs before any subscription is added in this start cycle, since onStop ends the
        // previous cycle with unsubscribeAll.
        subscriptionManager.refresh();
        observeConnectivity();
        dataHelper.onStart();
        dataHelper.loadData();
    }

    @Override public void onStop() {
        // Unsubscribing first stops API callbacks from reaching the view after it has stopped.
        subscriptionManager.unsubscribeAll();
        dataHelper.onStop();
        super.onStop();
    }

    @Override public void onTileClick(final Tile tile, final DataBinder<?> dataBinder) {
        // The displayable converter may yield a different tile. When it yields nothing, the
        // clicked device tile itself is the base for the icon and state lookup.
        final DeviceTile deviceTile = (DeviceTile) TileType.DEVICE.toType(tile);
        final DeviceTile baseDeviceTile = TileType.get(displayableTileConverter.convert(deviceTile).or(deviceTile));

        String iconUrl = stateTileStateManager.getCurrentIconUrl(baseDeviceTile.getStates(), baseDeviceTile.getCurrentState());
        String stateName = stateTileStateManager.getCurrentStateName(baseDeviceTile.getStates(), baseDeviceTile.getCurrentState());
        // Location, member id and label come from the clicked tile, not the converted one. The
        // member id is read with get, so the tile is expected to carry one, and the label falls
        // back to the tile name.
        final DeviceDetailsArguments arguments = new DeviceDetailsArguments(
            deviceTile.getLocationId(),
            deviceTile.getMemberId().get(),
            deviceTile.getLabel().or(deviceTile.getName()),
            iconUrl,
            stateName);
        getView().openDeviceDetails(arguments);
    }

    /**
     * Returns an observable that emits once. Empty input, or tiles with no member id, emit null at
     * once; otherwise zip waits for one item from each add call. For example, three tiles with one
     * lacking a member id make two calls and one zipped emission.
     */
    Observable<Void> addDevicesToRoom(final List<DeviceTile> deviceTiles) {
        if (deviceTiles.size() == 0) {
            return Observable.just(null);
        }

        List<Observable<Void>> apiCalls = new ArrayList<>();
        for (final DeviceTile deviceTile : deviceTiles) {
            if (deviceTile.getMemberId().isPresent()) {
                String deviceId = deviceTile.getMemberId().get();
                Observable<Void> deviceCall = fenreRo.addDeviceToRoom(locationId, roomId, deviceId)
                    .compose(commonSchedulers.<Void>ioTransformer())
                    .doOnNext(new Action1<Void>() {
                        @Override public void call(final Void aVoid) {
                            // Runs once for each successful call, with the device name and the
                            // current room title as the label.
                            trackEvent("Rooms", "Add device", String.format("%s: %s", deviceTile.getName(), roomTitle));
                        }
                    });
                apiCalls.add(deviceCall);
            }
        }

        if (apiCalls.isEmpty()) {
            return Observable.just(null);
        }

        // The combiner ignores the values; the zipped stream emits once, after every call has
        // emitted.
        return Observable.zip(apiCalls, new FuncN<Void>() {
            @Override public Void call(final Object... args) {
                return null;
            }
        });
    }

    @Override public boolean hasData() {
        // True once a tile list with at least one tile has been loaded or restored.
        return !roomTiles.isEmpty();
    }

    void loadRoomTiles(final boolean forceLoad) {
        subscriptionManager.add(fenreRo.loadRoomDetailTiles(locationId, roomId)
            .withCachedValue(!forceLoad)
            .flatMap(new Func1<List<Section>, Observable<List<Tile>>>() {
                @Override public Observable<List<Tile>> call(final List<Section> sections) {
                    return Observable.from(sections).flatMap(new Func1<Section, Observable<Tile>>() {
                        @Override public Observable<Tile> call(final Section section) {
                            return Observable.from(section.getTiles());
                        }
                    }).toList();
                }
            })
            .compose(commonSchedulers.<List<Tile>>ioTransformer())
            .subscribe(new RetrofitObserver<List<Tile>>() {
                @Override public void onNext(final List<Tile> tiles) {
                    onRoomTilesLoaded(tiles);
                }

                @Override public void onError(final RetrofitError error) {
                    onRoomTilesError(error);
                }
            }));
    }

    void loadRoomTitle() {
        subscriptionManager.add(fenreRo.loadRoomTile(locationId, roomId)
            .withCachedValue()
            .compose(commonSchedulers.<RoomTile>ioTransformer())
            .subscribe(new RetrofitObserver<RoomTile>() {
                @Override public void onNext(final RoomTile roomTile) {
                    onRoomLoaded(roomTile);
                }

                @Override public void onError(final RetrofitError error) {
                    onRoomTileError(error);
                }
            }));
    }

    void observeConnectivity() {
        subscriptionManager.add(
            tvExtendConnectivityManager.observeConnectivity(locationId)
                .mergeWith(hubConnectivityManager.observeConnectivity(locationId))
                .compose(commonSchedulers.<ConnectivityStatus>ioTransformer())
                .subscribe(new RetrofitEndlessObserver<ConnectivityStatus>() {
                    @Override public void onNext(final ConnectivityStatus connectivityStatus) {
                        onConnectivityChanged(connectivityStatus);
                    }

                    @Override public void onError(final RetrofitError error) {
                        onConnectivityError(error);
                    }
                }));
    }

    @Override public void reload() {
        // A non-forced load, so a cached tile list may be reused.
        loadRoomTitle();
        loadRoomTiles(false);
    }

    void trackEvent(final String category, final String action, final String label) {
        Smartlytics.trackEvent(category, action, label);
    }

    void onAddDevicesError(final RetrofitError error) {
        getView().hideLoading();
        getView().showError(error, String.format("Error adding devices for room id %s", roomId));
    }

    void refreshRoomTiles() {
        loadRoomTiles(true);
    }

    public void addDevices(final List<DeviceTile> deviceTiles) {
        // An empty list returns early, so the loading indicator is not shown when there is nothing
        // to add.
        if (deviceTiles.size() == 0) {
            return;
        }

        getView().setLoading(true);
        subscriptionManager.add(addDevicesToRoom(deviceTiles)
            .compose(commonSchedulers.<Void>ioTransformer())
            .subscribe(new RetrofitObserver<Void>() {
                @Override public void onNext(final Void aVoid) {
                    onDevicesAdded(aVoid);
                }

                @Override public void onError(final RetrofitError error) {
                    onAddDevicesError(error);
                }

                public void onDevicesAdded(final Void aVoid) {
                    // Forces a fresh tile load so the added devices appear; the loading flag set
                    // earlier is left for that load's result to update the view.
                    refreshRoomTiles();
                }
            }));
    }

    void onConnectivityError(final RetrofitError error) {
        Timber.d(error, "Error getting Hub or TV Extend connectivity status");
    }

    void onConnectivityChanged(final ConnectivityStatus connectivityStatus) {
        // The status value is ignored; any change reruns the data load.
        dataHelper.loadData();
    }

    public void onLocationClicked() {
        getView().showLocationName(locationId);
    }

    void onRoomTilesError(final RetrofitError error) {
        dataHelper.handleError(error, String.format("Error loading room tiles for room id %s", roomId));
    }

    void onRoomTilesLoaded(final List<Tile> tiles) {
        // The list is refilled in place, so the saved-state list stays the same object.
        roomTiles.clear();
        roomTiles.addAll(tiles);

        // An empty result only hides loading; content and tiles are not updated, so the view keeps
        // what it showed before.
        if (tiles.isEmpty()) {
            getView().hideLoading();
        } else {
            // The layout follows the first tile only: height 1 gives the normal layout, and any
            // other height gives the compact one.
            getView().setCompactLayout(tiles.get(0).getHeight() != 1);
            getView().showContent();
            getView().showTiles(tiles);
        }
    }

    void onRoomTileError(RetrofitError error) {
        getView().showError(error, "Error loading room tile.");
    }

    void onRoomLoaded(final RoomTile roomTile) {
        // Kept for the add-device analytics label and for saved state, then posted on the bus as
        // the action bar title event.
        roomTitle = roomTile.getName();
        bus.post(createTitleEvent(roomTile.getName()));
    }

    @Override public void onRetryClick() {
        dataHelper.loadData();
    }

    ActionBarTitleEvent createTitleEvent(final String title) {
        return new ActionBarTitleEvent(title);
    }

}
