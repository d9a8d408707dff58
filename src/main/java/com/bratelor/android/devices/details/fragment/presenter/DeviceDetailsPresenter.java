/*
 * Drives the device details screen. On start it loads the device, then its tiles, filters the
 * tiles to what the grid can show and pushes them to the view, and reloads whenever the hub,
 * TvExtendConnectivityManager or per-device connectivity streams emit. Loading is coordinated by a
 * PresenterDataHelper that receives this presenter as its DataLoader. Every Rx subscription is
 * added to SubscriptionManager so onStop can drop them together. onDeviceLoaded must run before
 * onTilesLoaded, because the offline flag reads the stored device; the header text is chosen
 * separately through refreshMainTile.
 */
package com.bratelor.android.devices.details.fragment.presenter;

import com.google.common.base.Optional;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devicehealth.ConnectivityStatus;
import com.bratelor.android.devicehealth.DeviceConnectivityManager;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.devices.details.fragment.presentation.DeviceDetailsPresentation;
import com.bratelor.android.devices.details.model.DeviceDetailsArguments;
import com.bratelor.android.devices.details.view.OfflineDeviceDetailsView;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.HtmlTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;
import fenrero.tiles.TileManager;

import timber.log.Timber;

public class DeviceDetailsPresenter extends BaseFragmentPresenter<DeviceDetailsPresentation> implements EmptyStateView.OnRetryClickListener, PresenterDataHelper.DataLoader, OfflineDeviceDetailsView.OnOfflineDeviceDetailsClickListener {
    private final DeviceDetailsArguments arguments;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptionManager;
    private final CommonSchedulers schedulers;
    private final DeviceConnectivityManager deviceConnectivityManager;
    private final HubConnectivityManager hubConnectivityManager;
    private final TvExtendConnectivityManager tvExtendConnectivityManager;
    private final TileManager tileManager;
    private final StateTileStateManager stateTileStateManager;
    /**
     * Built in the constructor with this presenter passed as its DataLoader; start, stop, retries
     * and connectivity changes all route loading through it.
     */
    PresenterDataHelper dataHelper;
    /**
     * Set by onDeviceLoaded; onTilesLoaded reads its status, so it must be non-null before tiles
     * are delivered.
     */
    Device device;
    /**
     * Last accepted tile list, refilled in onTilesLoaded; its emptiness is what hasData reports.
     */
    List<Tile> tiles = new ArrayList<>();

    @Inject
    public DeviceDetailsPresenter(
            DeviceDetailsPresentation presentation,
            DataAwareFragmentDelegate delegate,
            DeviceDetailsArguments arguments,
            FenreRo fenreRo,
            SubscriptionManager subscriptionManager,
            CommonSchedulers schedulers,
            NetworkChangeReceiver receiver,
            DeviceConnectivityManager deviceConnectivityManager,
            HubConnectivityManager hubConnectivityManager,
            TvExtendConnectivityManager tvExtendConnectivityManager,
            TileManager tileManager,
            StateTileStateManager stateTileStateManager) {
        super(presentation);
        this.arguments = arguments;
        this.fenreRo = fenreRo;
        this.subscriptionManager = subscriptionManager;
        this.schedulers = schedulers;
        this.deviceConnectivityManager = deviceConnectivityManager;
        this.hubConnectivityManager = hubConnectivityManager;
        this.tvExtendConnectivityManager = tvExtendConnectivityManager;
        this.tileManager = tileManager;
        this.stateTileStateManager = stateTileStateManager;

        dataHelper = new PresenterDataHelper(delegate, this, receiver, schedulers);
    }

    @Override
    public boolean hasData() {
        return !tiles.isEmpty();
    }

    @Override
    public void reload() {
        subscriptionManager
                .add(fenreRo.loadDevice(this.arguments.getLocationId(), this.arguments.getDeviceId())
                        .compose(schedulers.ioTransformer())
                        .subscribe(new RetrofitObserver<Device>() {
                            @Override
                            public void onNext(Device device) {
                                DeviceDetailsPresenter.this.onDeviceLoaded(device);
                            }

                            @Override
                            public void onError(RetrofitError error) {
                                DeviceDetailsPresenter.this.handleDeviceError(error);
                            }
                        }));
    }

    @Override
    public void onStart() {
        super.onStart();
        subscriptionManager.refresh();
        dataHelper.onStart();
        dataHelper.loadData();
        listenForConnectivity();

        trackLocationScreen();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unsubscribes every request and the connectivity listener registered through
        // subscriptionManager since the last start.
        subscriptionManager.unsubscribeAll();
        dataHelper.onStop();
    }

    @Override
    public void onCloseButtonClick() {
        loadTiles();
    }

    @Override
    public void onRetryClick() {
        dataHelper.loadData();
    }

    @Override
    public void onSupportLinkClick() {
        getView().openSupportLink();
    }

    /**
     * A loaded tile goes to onMainTileLoaded to choose the header text; on error the header falls
     * back to the label from the arguments.
     */
    void loadMainTile() {
        subscriptionManager.add(fenreRo.loadMainTile(arguments.getLocationId(), arguments.getDeviceId())
                .withCachedValue()
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<Tile>() {
                    @Override
                    public void onNext(Tile mainTile) {
                        DeviceDetailsPresenter.this.onMainTileLoaded(mainTile);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        DeviceDetailsPresenter.this.handleMainTileError(error);
                    }
                }));
    }

    /**
     * Reduces the tile to a DeviceTile: a multi-attribute tile is converted through TileManager (a
     * failed conversion gives null), a plain DeviceTile is used as is, and any other tile gives
     * null. Without a DeviceTile the label Optional from the arguments is returned; otherwise the
     * result is the current icon URL for the tile's states, absent when the state manager returns
     * null.
     */
    Optional<String> resolveStateText(Tile mainTile) {
        DeviceTile mainDeviceTile = null;
        if (tileManager.isMultiAttributeDeviceTile(mainTile)) {
            mainDeviceTile = tileManager.multiToDeviceTile(mainTile).orNull();
        } else if (mainTile instanceof DeviceTile) {
            mainDeviceTile = (DeviceTile) mainTile;
        }

        return mainDeviceTile == null
                ? this.arguments.getLabel()
                : Optional.fromNullable(stateTileStateManager.getCurrentIconUrl(mainDeviceTile.getStates(), mainDeviceTile.getCurrentState()));
    }

    /**
     * Uses the stored device, so it shows whatever onDeviceLoaded last set; an absent description
     * is passed as null.
     */
    void presentDevice(String label) {
        getView().showDevice(device, label, arguments.getDescription().orNull());
    }

    /**
     * Fetches the device's tiles, filters them and delivers the kept tiles as one list to
     * onTilesLoaded.
     */
    void loadTiles() {
        subscriptionManager
                .add(fenreRo.loadTilesForDevice(arguments.getLocationId(), arguments.getDeviceId())
                        .withCachedValue()
                        .flatMap(new Func1<List<? extends Tile>, Observable<List<Tile>>>() {
                            @Override
                            public Observable<List<Tile>> call(List<? extends Tile> tiles) {
                                // A null list is turned into an error so it reaches
                                // handleTilesError instead of onTilesLoaded.
                                if(tiles == null) {
                                    return Observable.error(RetrofitError.unexpectedError(new IllegalStateException("Error loading tiles")));
                                }
                                return Observable.<Tile>from(tiles)
                                        .filter(new Func1<Tile, Boolean>() {
                                            @Override
                                            public Boolean call(Tile tile) {
                                                // With a span count of 4, a tile of width 6 is
                                                // logged and dropped, a width-2 SMARTAPP_CONFIG tile
                                                // is dropped without a log, and a width-4 tile of
                                                // another type is kept.
                                                boolean isDisplayable = tile.getWidth() <= getView().getSpanCount();
                                                if(!isDisplayable) {
                                                    Timber.e("Tile width(%d) is bigger than MatrixView's span size(%d). So ignore the tile : %s",
                                                            tile.getWidth(), getView().getSpanCount(), tile.toString());
                                                }
                                                return tile.getType() != TileType.SMARTAPP_CONFIG && isDisplayable;
                                            }
                                        })
                                        .toList();
                            }
                        })
                        .compose(schedulers.ioTransformer())
                        .subscribe(new RetrofitObserver<List<Tile>>() {
                            @Override
                            public void onNext(List<Tile> tilesReceived) {
                                DeviceDetailsPresenter.this.onTilesLoaded(tilesReceived);
                            }

                            @Override
                            public void onError(RetrofitError error) {
                                DeviceDetailsPresenter.this.handleTilesError(error);
                            }
                        }));
    }
    /**
     * The only path in this class that loads the main tile.
     */
    public void refreshMainTile() {
        loadMainTile();
    }

    void handleDeviceError(RetrofitError error) {
        // Tiles are not requested when the device fails to load.
        dataHelper.handleError(error, "Failed to load device");
    }

    void onDeviceLoaded(Device device) {
        this.device = device;
        loadTiles();
    }

    void handleMainTileError(RetrofitError error) {
        Timber.d(error, "Error getting the main tile for device: %s", this.arguments.getDeviceId());
        // Shows the plain label, or null if the arguments carry none.
        presentDevice(arguments.getLabel().orNull());
    }

    void onMainTileLoaded(Tile mainTile) {
        // Falls back twice: an absent result from resolveStateText is replaced by the label from
        // the arguments, and an absent label becomes null; e.g. a DeviceTile with no icon URL from
        // the state manager shows the label.
        presentDevice(resolveStateText(mainTile).or(this.arguments.getLabel()).orNull());
    }

    void handleTilesError(RetrofitError error) {
        // 403 closes the screen. Every other code goes through the shared error
        // handling.
        if (error.getCode() == 403) {
            getView().finish();
        } else {
            dataHelper.handleError(error, String.format("Error loading tiles for %s", this.arguments.getDeviceId()));
        }
    }

    void onTilesLoaded(List<? extends Tile> tilesReceived) {
        // Clears and refills rather than reassigning, so hasData keeps reading the same list
        // instance.
        tiles.clear();
        tiles.addAll(tilesReceived);

        getView().clearTiles();
        // Requires device to be set; the offline flag is recomputed from its status on every tile
        // delivery.
        getView().setOffline(Device.DeviceStatus.from(device.getStatus()) == Device.DeviceStatus.OFFLINE);

        // Only a list of exactly one HTML tile goes to showHtmlTile; any other list, including an
        // empty one, goes to showTiles.
        if (isHtmlTileOnly(tilesReceived)) {
            HtmlTile tile = (HtmlTile) TileType.get(tilesReceived.get(0));
            getView().showHtmlTile(tile);
        } else {
            getView().showTiles(tilesReceived);
        }
    }

    void handleConnectivityError(RetrofitError retrofitError) {
        // Only logged. Under RxJava merge, an error from any of the three streams ends the merged
        // subscription, so connectivity triggers no further reloads until the next onStart.
        Timber.d(retrofitError, "Error while listening for connection events for device");
    }

    void onConnectivityChanged() {
        // Any emission reloads through the helper, whichever stream sent it and whatever the
        // status.
        dataHelper.loadData();
    }

    void listenForConnectivity() {
        // Merging the three streams means a change reported by any one of them triggers
        // onConnectivityChanged.
        subscriptionManager.add(Observable.merge(
                hubConnectivityManager.observeCurrentConnectivity(),
                tvExtendConnectivityManager.observeCurrentConnectivity(),
                deviceConnectivityManager.observeDeviceConnectivity(arguments.getDeviceId())).compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<ConnectivityStatus>() {
                    @Override
                    public void onNext(ConnectivityStatus status) {
                        DeviceDetailsPresenter.this.onConnectivityChanged();
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        DeviceDetailsPresenter.this.handleConnectivityError(error);
                    }
                }));
    }

    void trackLocationScreen() {
        getView().trackScreen("Location Devices Matrix");
    }

    boolean isHtmlTileOnly(List<? extends Tile> tilesReceived) {
        // True only for a list of exactly one tile of type HTML; a list of two HTML tiles returns
        // false.
        return tilesReceived.size() == 1 && tilesReceived.get(0).getType() == TileType.HTML;
    }
}
