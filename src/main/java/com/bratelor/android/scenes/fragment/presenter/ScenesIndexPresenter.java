/*
 * Drives the scene index screen for one location: it loads the location's hub, then the scene
 * tiles, and hands the tiles to the view with an add tile appended. It also reacts to taps on
 * tiles and on a tile's gear. reload chains loadHub into scenesManager.getSceneTiles through
 * flatMap, and the tiles list is the state shared by reload, hasData, onViewCreated and the view.
 * Work starts in onStart and is cancelled in onStop through the shared SubscriptionManager.
 * Storing a hub subscribes to its connectivity, and each connectivity update asks the data helper
 * to load again.
 */
package com.bratelor.android.scenes.fragment.presenter;

import com.google.common.base.Optional;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.EmptyStateView;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.common.ui.tiles.AddTileView;
import com.bratelor.android.common.ui.tiles.SceneTileView;
import com.bratelor.android.common.ui.tiles.data_binders.SceneTileDataBinder;
import com.bratelor.android.common.ui.tiles.model.AddTile;
import com.bratelor.android.devicehealth.ConnectivityStatus;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.fragment.presentation.ScenesIndexPresentation;
import com.bratelor.android.scenes.manager.ScenesManager;
import com.bratelor.android.scenes.model.EditSceneArguments;
import com.bratelor.android.util.data_binder.DataBinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.models.hub.Hub;
import fenrero.models.tiles.SceneTile;
import fenrero.models.tiles.Tile;
import fenrero.rx.OnNextObserver;
import fenrero.rx.RetrofitObserver;

public class ScenesIndexPresenter extends BaseFragmentPresenter<ScenesIndexPresentation>
      implements EmptyStateView.OnRetryClickListener, TileAdapter.TileClickListener,
      PresenterDataHelper.DataLoader, AddTileView.AddTileListener, SceneTileView.OnGearClickListener {
   private final ScenesManager scenesManager;
   private final HubConnectivityManager connectivityManager;
   private final SubscriptionManager subscriptions;
   private final CommonSchedulers schedulers;
   private final AppMigrationManager appMigrationManager;
   /**
    * Read once from the location arguments and used for the hub lookup, the tile request, the
    * migration check, the edit-scene arguments and the title set in onTileAdded.
    */
   private final String locationId;

   /**
    * Built in the constructor with this presenter as its DataLoader, so hasData and reload are the
    * hooks it is given; onStart, onStop, onRetryClick and reloadData all go through it.
    */
   PresenterDataHelper dataHelper;

   /**
    * Holds the scene tiles plus an optional trailing add tile. The same list instance is passed to
    * the view, so showTiles refills it in place rather than replacing it.
    */
   List<Tile> tiles = new ArrayList<>();
   /**
    * Null until loadHub emits a present hub, and set back to null when an absent hub is emitted;
    * onTileClick reads it for the offline check.
    */
   Hub hub;

   @Inject
   public ScenesIndexPresenter(ScenesIndexPresentation scenesIndexPresentation,
         DataAwareFragmentDelegate dataAwareFragmentDelegate,
         GenericLocationArguments locationArguments, ScenesManager manager,
         HubConnectivityManager hubConnectivityManager, SubscriptionManager subscriptionManager,
         CommonSchedulers commonSchedulers, NetworkChangeReceiver networkChangeReceiver,
         AppMigrationManager appMigrationManager) {
      super(scenesIndexPresentation);
      scenesManager = manager;
      connectivityManager = hubConnectivityManager;
      subscriptions = subscriptionManager;
      schedulers = commonSchedulers;
      this.locationId = locationArguments.getValue();
      this.appMigrationManager = appMigrationManager;
      dataHelper = new PresenterDataHelper(dataAwareFragmentDelegate, this, networkChangeReceiver, commonSchedulers);
   }

   @Override
   public boolean hasData() {
      // Counts the add tile too: an empty scene list with no migration in progress still leaves
      // one entry, so this returns true.
      return !tiles.isEmpty();
   }

   @Override
   public void reload() {
      // Every value loadHub emits starts a new scene-tile request through flatMap, including the
      // null emitted after a hub error. Each tile list goes to showTiles and a request error goes
      // to showLoadError.
      subscriptions.add(loadHub()
            .flatMap(new Func1<Void, Observable<List<SceneTile>>>() {
               @Override
               public Observable<List<SceneTile>> call(Void aVoid) {
                  return scenesManager.getSceneTiles(locationId).withCachedValue();
               }
            })
            .compose(schedulers.ioTransformer())
            .subscribe(new RetrofitObserver<List<SceneTile>>() {
               @Override
               public void onNext(List<SceneTile> sceneTiles) {
                  showTiles(sceneTiles);
               }

               @Override
               public void onError(RetrofitError error) {
                  showLoadError(error);
               }
            }));
   }

   @Override
   public void onTileAdded(AddTile tile) {
      getView().setTitle(locationId);
   }

   @Override
   public void onGearClicked(SceneTile tile) {
      // A tile that isn't editable shows the loading state and stops here without navigating.
      if(!tile.isEditable()) {
         getView().showLoading();
         return;
      }

      // getMemberId() must be present, because Guava's Optional.get throws when it is absent; the
      // label falls back to the tile's name.
      getView().navigateToEditScene(new EditSceneArguments(locationId, tile.getMemberId().get(),
            tile.getLabel().or(tile.getName())));
   }

   @Override
   public void onRetryClick() {
      dataHelper.loadData();
   }

   @Override
   public void onStart() {
      super.onStart();
      // Refreshed before the helper starts loading, so the subscription that reload adds lands in
      // the refreshed manager, which onStop later cancels with unsubscribeAll.
      subscriptions.refresh();
      dataHelper.onStart();
      dataHelper.loadData();
   }

   @Override
   public void onStop() {
      super.onStop();
      subscriptions.unsubscribeAll();
      dataHelper.onStop();
   }

   @Override
   public void onTileClick(Tile tile, DataBinder<?> dataBinder) {
      // Only scene tiles react, and every other type falls to default. The cast expects scene
      // tiles to be bound by a SceneTileDataBinder, and the offline flag comes from the hub field,
      // which is still null if no hub has been stored.
      switch(tile.getType()) {
         case SCENE:
            SceneTileDataBinder binder = ((SceneTileDataBinder) dataBinder);
            binder.executeScene(connectivityManager.isHubOffline(hub));
            break;
         default:
            break;
      }
   }

   @Override
   public void onViewCreated() {
      super.onViewCreated();
      // Shows whatever tiles are held now: empty before the first load, or the previous list when
      // the view is recreated.
      getView().showTiles(tiles);
   }

   /**
    * Emits one null Void per hub value from observeLocationHub. The map stores the hub as a side
    * effect, and the emitted values exist only to drive the flatMap in reload.
    */
   Observable<Void> loadHub() {
      return connectivityManager.observeLocationHub(locationId)
            .map(new Func1<Optional<Hub>, Void>() {
               @Override
               public Void call(Optional<Hub> hub) {
                  onHubLoaded(hub);
                  return null;
               }

               public void onHubLoaded(Optional<Hub> hub) {
                  // orNull turns an absent hub into null, which setHub stores without subscribing
                  // to connectivity.
                  ScenesIndexPresenter.this.setHub(hub.orNull());
               }
            })
            // errors while loading the hub are ignored, loading continues without a hub
            .onErrorReturn(new Func1<Throwable, Void>() {
               @Override
               public Void call(Throwable throwable) {
                  return onHubError(throwable);
               }

               public Void onHubError(Throwable throwable) {
                  return null;
               }
            });
   }

   void subscribeToHubConnectivity(Hub hub) {
      // Uses the hub's own location id, and each call adds a separate subscription to the manager.
      // Updates arrive through the main-thread transformer, and each one reloads through the data
      // helper whatever the status is.
      subscriptions.add(connectivityManager.observeConnectivityFor(hub.getLocationId(), hub)
            .compose(schedulers.mainThreadTransformer())
            .subscribe(new OnNextObserver<ConnectivityStatus>() {
               @Override
               public void onNext(ConnectivityStatus connectivityStatus) {
                  onConnectivity(connectivityStatus);
               }

               public void onConnectivity(ConnectivityStatus connectivityStatus) {
                  reloadData();
               }
            }));
   }

   void reloadData() {
      dataHelper.loadData();
   }

   void setHub(Hub hub) {
      this.hub = hub;
      // A null hub is stored but gets no connectivity subscription, since
      // subscribeToHubConnectivity reads its location id.
      if(hub != null) {
         subscribeToHubConnectivity(hub);
      }
   }

   void showLoadError(RetrofitError error) {
      // The message string is handed to the data helper together with the error; what the user
      // sees is decided there.
      dataHelper.handleError(error, "Error loading Scene tiles");
   }

   void showTiles(List<SceneTile> sceneTiles) {
      // Clears and refills the shared list. With 4 scene tiles and no migration in progress, the
      // view gets 5 entries with the add tile last; during a migration it gets only the 4.
      tiles.clear();
      tiles.addAll(sceneTiles);
      if(!appMigrationManager.isMigrationInProgress(locationId)) {
         tiles.add(new AddTile(2131296556, 3, 3));
      }
      getView().showTiles(tiles);
   }
}
