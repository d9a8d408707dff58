/*
 * Loads the room tiles of one location, shows them with an add tile at the end, and turns tile
 * clicks into navigation on the view. The location id comes from the injected arguments and is
 * passed on to every page it opens. Loading goes through a PresenterDataHelper that is given this
 * presenter as its DataLoader; reload subscribes to the tile stream, and its results land in
 * onTilesLoaded or onLoadError. onStart loads data and listens for room events, each of which
 * triggers another load, and onStop unsubscribes everything added since.
 */
package com.bratelor.android.rooms.index.presenter;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.common.ui.tiles.AddTileView;
import com.bratelor.android.common.ui.tiles.model.AddTile;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rooms.RoomEventPublisher;
import com.bratelor.android.rooms.edit.model.RoomArguments;
import com.bratelor.android.rooms.index.presentation.RoomIndexPresentation;
import com.bratelor.android.rooms.pages.AddRoomPageArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.data_binder.DataBinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.tiles.RoomTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.EndlessObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class RoomIndexPresenter extends BaseFragmentPresenter<RoomIndexPresentation>
        implements EmptyStateView.OnRetryClickListener, TileAdapter.TileClickListener, PresenterDataHelper.DataLoader, AddTileView.AddTileListener {

    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptionManager;
    private final CommonSchedulers schedulers;
    private final RoomEventPublisher roomEventPublisher;
    private final String locationId;
    private final AppMigrationManager appMigrationManager;

    /**
     * The last tiles shown, add tile included, which hasData reads; storeTiles replaces its
     * contents rather than appending to them.
     */
    List<Tile> tiles = new ArrayList<>();
    PresenterDataHelper dataHelper;

    @Inject
    public RoomIndexPresenter(
            RoomIndexPresentation presentation,
            DataAwareFragmentDelegate dataAwareFragmentDelegate,
            GenericLocationArguments arguments,
            FenreRo fenreRo,
            SubscriptionManager subscriptionManager,
            CommonSchedulers schedulers,
            RoomEventPublisher roomEventPublisher,
            NetworkChangeReceiver networkChangeReceiver,
            AppMigrationManager appMigrationManager) {
        super(presentation);
        this.fenreRo = fenreRo;
        this.subscriptionManager = subscriptionManager;
        this.schedulers = schedulers;
        this.roomEventPublisher = roomEventPublisher;
        this.locationId = arguments.getValue();
        this.appMigrationManager = appMigrationManager;
        // This presenter is passed in as the helper's DataLoader.
        this.dataHelper = new PresenterDataHelper(dataAwareFragmentDelegate, this, networkChangeReceiver, schedulers);
    }

    /**
     * For example, with no rooms and no migration running, the add tile alone makes this true;
     * with a migration in progress and no rooms it stays false.
     */
    @Override public boolean hasData() {
        return !tiles.isEmpty();
    }

    @Override public void reload() {
        Subscription subscription = fenreRo.loadRoomTiles(locationId)
                .withCachedValue()
                .map(new Func1<List<RoomTile>, List<Tile>>() {
                    @Override
                    public List<Tile> call(List<RoomTile> roomTiles) {
                        return toTileList(roomTiles);
                    }

                    public List<Tile> toTileList(List<RoomTile> tiles) {
                        List<Tile> tileList = new ArrayList<Tile>();
                        tileList.addAll(tiles);
                        return tileList;
                    }
                })
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<List<Tile>>() {
                    @Override public void onNext(List<Tile> roomTiles) {
                        presentTiles(roomTiles);
                    }

                    @Override public void onError(RetrofitError error) {
                        RoomIndexPresenter.this.onLoadError(error);
                    }

                    public void presentTiles(List<Tile> tiles) {
                        RoomIndexPresenter.this.onTilesLoaded(tiles);
                    }
                });

        // Kept in the subscription manager so that onStop's unsubscribeAll also cancels a load
        // still in flight.
        subscriptionManager.add(subscription);
    }

    @Override public void onRetryClick() {
        dataHelper.loadData();
    }

    @Override public void onStart() {
        super.onStart();
        // Runs before this start adds any subscription; onStop removed the previous ones, so the
        // load and the event listener are set up again on every start.
        subscriptionManager.refresh();
        dataHelper.onStart();
        dataHelper.loadData();

        // Any room event, whatever its content, reloads the whole tile list; errors from the event
        // stream are only logged at debug level.
        subscriptionManager.add(roomEventPublisher.subscribeToRoomEvents(new EndlessObserver<Event>() {
            @Override
            public void onNext(Event event) {
                onEventReceived(event);
            }

            @Override
            public void onError(Throwable e) {
                Timber.d(e, "Error loading Room events");
            }

            public void onEventReceived(Event event) {
                dataHelper.loadData();
            }
        }));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels both the tile load and the room-event listener added in onStart.
        subscriptionManager.unsubscribeAll();
        dataHelper.onStop();
    }

    public void openLocationDetails() {
        getView().showLocationDetails(new GenericLocationArguments(locationId));
    }

    @Override public void onTileAdded(AddTile addTile) {
        // A null extras value makes getExtras absent, so the add-room page fetches its page
        // without query arguments.
        getView().showAddRoomPage(new AddRoomPageArguments(locationId, null));
    }

    @Override public void onTileClick(Tile tile, DataBinder<?> binder) {
        // Converts the clicked tile to a RoomTile and opens its editor for this location.
        RoomTile data = (RoomTile) TileType.ROOM.toType(tile);
        getView().showRoomEdit(new RoomArguments(locationId, data));
    }

    void onTilesLoaded(List<Tile> tiles) {
        // Counted before the add tile is appended: three rooms give a room count of 3, even though
        // four tiles are shown.
        int roomCount = tiles.size();
        // add the add room tile unless app migration is in progress
        if (!appMigrationManager.isMigrationInProgress(this.locationId)) {
            // Changes the list received from reload, which is the copy made in its map step.
            tiles.add(new AddTile(R.string.add_room));
        }

        getView().showRoomTiles(tiles);
        // Stored after showing, so hasData reflects what the view now displays.
        storeTiles(tiles);
        Smartlytics.setDimension(Smartlytics.DimensionIndex.ROOM_COUNT, String.valueOf(roomCount));
    }

    void onLoadError(final RetrofitError error) {
        // Hands the failure and its log message to the shared data helper.
        dataHelper.handleError(error, "Error when loading room tiles for index");
    }

    private void storeTiles(List<Tile> tiles) {
        this.tiles.clear();
        this.tiles.addAll(tiles);
    }
}
