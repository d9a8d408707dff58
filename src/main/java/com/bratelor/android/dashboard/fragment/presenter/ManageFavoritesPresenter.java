/*
 * Lets the user choose which device, routine and scene tiles are favorites for one location, then
 * saves that choice. On start, items already held are shown again without a request; otherwise
 * PresenterDataHelper, given this presenter as its DataLoader, drives loading, and reload runs
 * loadFavorites. That call turns the current favorites into member ids, zips the three tile lists
 * into one headed list and hands both to the view. The three @State lists survive recreation.
 * originalSelectedItems is the baseline for change detection and for the saved order.
 */
package com.bratelor.android.dashboard.fragment.presenter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;

import com.bratelor.android.R;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.presenter.PresenterDataHelper;
import com.bratelor.android.dashboard.fragment.presentation.ManageFavoritesPresentation;
import com.bratelor.android.dashboard.manager.FavoritesManager;
import com.bratelor.android.dashboard.model.managefavorites.FavoriteItem;
import com.bratelor.android.dashboard.model.managefavorites.HeaderItem;
import com.bratelor.android.dashboard.model.managefavorites.ManageFavoritesAdapterItem;
import com.bratelor.android.dashboard.model.managefavorites.ManageFavoritesAdapterItems;
import com.bratelor.android.dashboard.model.managefavorites.ManageFavoritesArguments;
import com.bratelor.android.dashboard.view.ManageFavoritesErrorView;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.Integers;

import icepick.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func3;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.tiles.RoutineTile;
import fenrero.models.tiles.SceneTile;
import fenrero.models.tiles.Section;
import fenrero.models.tiles.Tile;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class ManageFavoritesPresenter
    extends BaseFragmentPresenter<ManageFavoritesPresentation>
    implements PresenterDataHelper.DataLoader,
  ManageFavoritesErrorView.OnShowProgressListener,
  MaterialDialogFragment.MaterialDialogClickListener {

  private final FavoritesManager favoritesManager;
  private final FenreRo fenreRo;
  private final SubscriptionManager subscriptionManager;
  private final CommonSchedulers commonSchedulers;
  /**
   * Taken from the arguments' label and passed to every favorites and tile request this presenter
   * makes.
   */
  private final String locationId;
  private final FeatureToggle featureToggle;

  @State ArrayList<ManageFavoritesAdapterItem> adapterItems = new ArrayList<>();
  /**
   * Member ids of the favorites as loaded, in their stored order; replaced on each successful
   * load.
   */
  @State ArrayList<String> originalSelectedItems = new ArrayList<>();
  /**
   * Snapshot of the view's selection taken in onSaveInstanceState. onStart shows it instead of
   * originalSelectedItems when items are already held.
   */
  @State ArrayList<String> savedSelectedItems = new ArrayList<>();

  /**
   * Created in the constructor with this presenter as the loader; started and stopped from onStart
   * and onStop.
   */
  PresenterDataHelper dataHelper;

  @Inject
  ManageFavoritesPresenter(ManageFavoritesPresentation view,
                           DataAwareFragmentDelegate dataAwareFragmentDelegate,
                           ManageFavoritesArguments managefavoritesArguments,
                           FavoritesManager favoritesManager,
                           FenreRo fenreRo,
                           SubscriptionManager subscriptionManager,
                           CommonSchedulers commonSchedulers,
                           NetworkChangeReceiver networkChangeReceiver,
                           FeatureToggle featureToggle) {
    super(view);
    this.favoritesManager = favoritesManager;
    this.fenreRo = fenreRo;
    this.subscriptionManager = subscriptionManager;
    this.commonSchedulers = commonSchedulers;
    this.locationId = managefavoritesArguments.getLabel();
    this.featureToggle = featureToggle;
    dataHelper = new PresenterDataHelper(dataAwareFragmentDelegate, this, networkChangeReceiver, commonSchedulers);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch(item.getItemId()) {
      case android.R.id.home:
        // Returning true consumes the home press. That happens only when hasUnsavedChanges has
        // just shown the discard dialog; otherwise false lets the press proceed as usual.
        return hasUnsavedChanges();

      default:
        return super.onOptionsItemSelected(item);
    }
  }

  public boolean shouldInterceptBack() {
    // Same check as the home button, including the side effect of showing the discard dialog
    // whenever it returns true.
    return hasUnsavedChanges();
  }

  @Override
  public void onPositiveClick(DialogInterface dialog) {
    // The dialog's positive button saves the current selection; the negative button below closes
    // the screen without saving.
    saveSelection();
  }

  @Override
  public void onNegativeClick(DialogInterface dialog) {
    getView().finish();
  }

  public void onSaveRequested() {
    saveSelection();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Copied so the snapshot does not depend on the list the view returned; onStart reapplies this
    // copy when the items are still held.
    savedSelectedItems = new ArrayList<>(getView().getSelectedIds());
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onProgressChanged(boolean inProgress) {
    getView().setSpinnerVisible(inProgress, inProgress);
  }

  @Override
  public void onStart() {
    super.onStart();

    // Paired with unsubscribeAll in onStop, and runs before any load below adds a subscription.
    subscriptionManager.refresh();
    dataHelper.onStart();

    // The menu is shown only while items are held; onFavoritesLoaded updates it again after a
    // load.
    getView().setMenuVisible(hasData());

    // Held items come from an earlier load or from restored state, so they are shown with the
    // saved selection and no request is made.
    if (!hasData()) {
      dataHelper.loadData();
    } else {
      getView().setFavorites(adapterItems, savedSelectedItems);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    subscriptionManager.unsubscribeAll();
    dataHelper.onStop();
  }

  @Override
  public boolean hasData() {
    return !adapterItems.isEmpty();
  }

  @Override
  public void reload() {
    loadFavorites();
  }

  /**
   * Orders two member ids for saving. Ids found in originalSelectedItems keep their stored order,
   * and ids not found there come after all of those. Two new ids are looked up in adapterItems
   * and, if both are found, ordered by routine-ness and name. Example with original [a, b]: (b, a)
   * compares 1 with 0, so a goes first; (x, a) compares MAX_VALUE with 0, so x goes after a. For a
   * new routine x and a new device y, y goes first.
   */
  private int compareFavoritePositions(String memberId1, String memberId2) {
    int index1 = originalSelectedItems.indexOf(memberId1);
    int index2 = originalSelectedItems.indexOf(memberId2);

    if (index1 < 0 && index2 < 0) {
      String tileName1 = null;
      String tileName2 = null;
      boolean tileIsRoutine1 = false;
      boolean tileIsRoutine2 = false;

      for (ManageFavoritesAdapterItem adapterItem : adapterItems) {
        // view type 1 marks a favorite tile row
        if (adapterItem.getViewType() == 1) {
          FavoriteItem favoriteItem = (FavoriteItem) adapterItem;
          Tile tile = favoriteItem.getTile();

          if (tileName1 == null && adapterItem.getKey().equals(memberId1)) {
            // Label when present, otherwise the tile name; this is the same key createAdapterItems
            // sorts by.
            tileName1 = tile.getLabel().or(tile.getName());
            tileIsRoutine1 = tile instanceof RoutineTile;
          }
          if (tileName2 == null && adapterItem.getKey().equals(memberId2)) {
            tileName2 = tile.getLabel().or(tile.getName());
            tileIsRoutine2 = tile instanceof RoutineTile;
          }

          // Stops scanning once both ids are found; only the first matching row for each id is
          // used.
          if (tileName1 != null && tileName2 != null) {
            break;
          }
        }
      }

      if (tileName1 != null && tileName2 != null) {
        // sort by name if both are routines or both are not routines; otherwise non-routines come first
        if (tileIsRoutine1 == tileIsRoutine2) {
          return tileName1.compareToIgnoreCase(tileName2);
        } else {
          return !tileIsRoutine1 ? -1 : 1;
        }
      }
    }

    // Missing ids become MAX_VALUE so they sort after every stored position. Two new ids that were
    // not both found compare as equal, and because Collections.sort is stable they keep their
    // adapterItems order.
    index1 = index1 < 0 ? Integer.MAX_VALUE : index1;
    index2 = index2 < 0 ? Integer.MAX_VALUE : index2;

    return Integers.compare(index1, index2);
  }


  /**
   * Returns a header row followed by one row per tile, sorted by label or name ignoring case:
   * tiles named b and A give header, A, b. An empty tile list yields an empty result with no
   * header. The input is copied before sorting, so the caller's list keeps its order.
   */
  List<ManageFavoritesAdapterItem> createAdapterItems(String headerName, List<? extends Tile> tiles) {
    List<ManageFavoritesAdapterItem> items = new ArrayList<>();

    if (!tiles.isEmpty()) {
      items.add(new HeaderItem(headerName));
    }

    List<Tile> sortedTiles = new ArrayList<Tile>(tiles);
    Collections.sort(sortedTiles, new Comparator<Tile>() {
      @Override
      public int compare(Tile lhs, Tile rhs) {
        String lhsName = lhs.getLabel().or(lhs.getName());
        String rhsName = rhs.getLabel().or(rhs.getName());
        return lhsName.compareToIgnoreCase(rhsName);
      }
    });

    for (Tile tile : sortedTiles) {
      items.add(new FavoriteItem(tile));
    }

    return items;
  }

  Observable<List<ManageFavoritesAdapterItem>> loadDeviceItems() {
    // Flattens every section's tiles into one list per emission of the device tile request, then
    // turns that list into rows under the devices header. Section order does not matter, because
    // createAdapterItems sorts the rows anyway.
    return fenreRo.loadDeviceTiles(locationId)
        .withCachedValue()
        .flatMap(new Func1<List<Section>, Observable<List<Tile>>>() {
          @Override
          public Observable<List<Tile>> call(List<Section> tileLists) {
            return Observable.from(tileLists)
                .flatMap(new Func1<Section, Observable<List<? extends Tile>>>() {
                  @Override
                  public Observable<List<? extends Tile>> call(Section tileList) {
                    return Observable.just(tileList.getTiles());
                  }
                })
                .flatMap(new Func1<List<? extends Tile>, Observable<Tile>>() {
                  @Override
                  public Observable<Tile> call(List<? extends Tile> tiles) {
                    return Observable.from(tiles);
                  }
                })
                .toList();
          }
        })
        .map(new Func1<List<Tile>, List<ManageFavoritesAdapterItem>>() {
          @Override
          public List<ManageFavoritesAdapterItem> call(List<Tile> deviceTiles) {
            return createAdapterItems(getView().getString(R.string.auto_my_devices), deviceTiles);
          }
        });
  }

  /**
   * Keeps the tiles in adapterItems whose member id is present and selected in the view, so a tile
   * without a member id is never saved. Only tiles with a present id reach the list, which is why
   * the get() calls in the comparator hold. The result is ordered by compareFavoritePositions.
   */
  List<Tile> getSelectedTiles() {
    List<String> selectedIds = new ArrayList<>(getView().getSelectedIds());
    List<Tile> selectedTiles = new ArrayList<>();

    for (ManageFavoritesAdapterItem adapterItem : adapterItems) {
      if (adapterItem.getViewType() == 1) {
        Tile tile = ((FavoriteItem) adapterItem).getTile();

        if (tile.getMemberId().isPresent() && selectedIds.contains(tile.getMemberId().get())) {
          selectedTiles.add(tile);
        }
      }
    }

    Collections.sort(selectedTiles, new Comparator<Tile>() {
      @Override
      public int compare(Tile lhs, Tile rhs) {
        return compareFavoritePositions(lhs.getMemberId().get(), rhs.getMemberId().get());
      }
    });

    return selectedTiles;
  }

  Observable<List<ManageFavoritesAdapterItem>> loadRoutineItems() {
    // Same shape as loadDeviceItems but without flattening, since routine tiles arrive as a single
    // list.
    return fenreRo.getRoutineTiles(locationId)
        .withCachedValue()
        .map(new Func1<List<RoutineTile>, List<ManageFavoritesAdapterItem>>() {
          @Override
          public List<ManageFavoritesAdapterItem> call(List<RoutineTile> routineTiles) {
            return createAdapterItems(getView().getString(R.string.routines), routineTiles);
          }
        });
  }

  Observable<List<ManageFavoritesAdapterItem>> loadSceneItems() {
    // Scene counterpart of loadRoutineItems, with its own header string.
    return fenreRo.getSceneTiles(locationId)
        .withCachedValue()
        .map(new Func1<List<SceneTile>, List<ManageFavoritesAdapterItem>>() {
          @Override
          public List<ManageFavoritesAdapterItem> call(List<SceneTile> sceneTiles) {
            return createAdapterItems(getView().getString(R.string.scenes), sceneTiles);
          }
        });
  }

  void loadFavorites() {
    // Favorites become member ids; tiles that lack one are dropped and logged. The ids then go
    // with the three tile requests into zip, which emits once every request has emitted and merges
    // the lists through createCombiner. Scheduling comes from ioTransformer, and the subscription
    // is added to subscriptionManager so onStop cancels it.
    subscriptionManager.add(favoritesManager.getFavorites(locationId)
        .map(new Func1<List<Tile>, List<String>>() {
          @Override
          public List<String> call(List<Tile> favoriteTiles) {
            List<String> memberIds = new ArrayList<>();

            for (Tile tile : favoriteTiles) {
              if (tile.getMemberId().isPresent()) {
                memberIds.add(tile.getMemberId().get());
              } else {
                Timber.d("Unable to get memberId for tile %s", tile.getName());
              }
            }

            return memberIds;
          }
        })
        .flatMap(new Func1<List<String>, Observable<ManageFavoritesAdapterItems>>() {
          @Override
          public Observable<ManageFavoritesAdapterItems> call(List<String> favoriteItemIdentifiers) {
            return Observable.zip(
                loadDeviceItems(),
                loadRoutineItems(),
                loadSceneItems(),
                createCombiner(favoriteItemIdentifiers));
          }
        })
        .compose(commonSchedulers.<ManageFavoritesAdapterItems>ioTransformer())
        .subscribe(new RetrofitObserver<ManageFavoritesAdapterItems>() {
          @Override
          public void onNext(ManageFavoritesAdapterItems manageFavoritesAdapterItems) {
            onFavoritesLoaded(manageFavoritesAdapterItems);
          }

          @Override
          public void onError(RetrofitError e) {
            onLoadError(e);
          }
        }));
  }

  void onLoadError(RetrofitError error) {
    // Error display and retry state are left to the data helper.
    dataHelper.handleError(error, "Error loading favorites");
  }

  void onFavoritesLoaded(ManageFavoritesAdapterItems manageFavoritesAdapterItems) {
    // Clears and refills the same list object rather than replacing it.
    adapterItems.clear();
    adapterItems.addAll(manageFavoritesAdapterItems.getItems());

    // A location with no tiles at all shows the empty view instead of an empty list.
    if (hasData()) {
      getView().showContent();
    } else {
      getView().showEmptyView();
    }

    getView().setMenuVisible(hasData());
    getView().setFavorites(manageFavoritesAdapterItems.getItems(), manageFavoritesAdapterItems.getOrder());
    // A copy of the loaded order becomes the baseline for hasUnsavedChanges and for the order used
    // when saving.
    originalSelectedItems = new ArrayList<>(manageFavoritesAdapterItems.getOrder());
  }

  public void retryLoad() {
    // Runs the helper's load path again, the same path onStart uses when no items are held.
    dataHelper.loadData();
  }

  void onSaveError(RetrofitError error) {
    // Undoes the spinner and hidden menu from saveSelection, so the selection stays on screen and
    // can be saved again.
    getView().showError(error, "Error saving favorites", getView().getString(R.string.save_error));
    getView().showContent();
    getView().setMenuVisible(true);
  }

  void onSaveSuccess() {
    getView().finish();
  }

  void saveSelection() {
    // The spinner shows and the menu hides while the request runs. Success closes the screen, and
    // failure restores it in onSaveError.
    getView().setSpinnerVisible(true, false);
    getView().setMenuVisible(false);

    subscriptionManager.add(favoritesManager
        .setFavorites(locationId, getSelectedTiles())
        .compose(commonSchedulers.<Void>ioTransformer())
        .subscribe(new RetrofitObserver<Void>() {
          @Override
          public void onNext(Void nothing) {
            onSaveSuccess();
          }

          @Override
          public void onError(RetrofitError e) {
            onSaveError(e);
          }
        })
    );
  }

  /**
   * Compares the view's selection with originalSelectedItems as sets, so order and duplicates are
   * ignored: original [a, b] with selection [b, a] counts as unchanged. When they differ, the
   * discard dialog is shown before true is returned, so a true result always means the dialog was
   * raised.
   */
  boolean hasUnsavedChanges() {
    boolean hasUnsavedChanges = true;
    List<String> selectedItemIdentifiers = getView().getSelectedIds();

    if (originalSelectedItems.containsAll(selectedItemIdentifiers)
        && selectedItemIdentifiers.containsAll(originalSelectedItems)) {
      hasUnsavedChanges = false;
    } else {
      getView().showDiscardDialog();
    }

    return hasUnsavedChanges;
  }

  /**
   * Concatenates device rows, then routine rows, then scene rows, and pairs them with the favorite
   * member ids that the view receives as the selection order.
   */
  private Func3<List<ManageFavoritesAdapterItem>, List<ManageFavoritesAdapterItem>, List<ManageFavoritesAdapterItem>, ManageFavoritesAdapterItems> createCombiner(final List<String> memberIds) {
    return new Func3<List<ManageFavoritesAdapterItem>, List<ManageFavoritesAdapterItem>, List<ManageFavoritesAdapterItem>, ManageFavoritesAdapterItems>() {
      @Override
      public ManageFavoritesAdapterItems call(List<ManageFavoritesAdapterItem> deviceItems,
                                              List<ManageFavoritesAdapterItem> routineItems,
                                              List<ManageFavoritesAdapterItem> sceneItems) {
        List<ManageFavoritesAdapterItem> allItems = new ArrayList<>();
        allItems.addAll(deviceItems);
        allItems.addAll(routineItems);
        allItems.addAll(sceneItems);

        return new ManageFavoritesAdapterItems(allItems, memberIds);
      }
    };
  }
}
