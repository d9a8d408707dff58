/*
 * Lets the user pick device tiles for a location and hands the chosen tiles to a listener. After
 * the view is created, it loads the tiles that are not in the room, drops excluded member ids,
 * shows the rest, and then fetches all of the location's tiles to append any included member ids
 * that are still missing. candidateTiles is the shared list behind both the view items and
 * selection lookup. The selection lives in the view; it is copied into a saved field on state save
 * and mapped back to tiles by member id on confirm.
 */
package com.bratelor.android.rooms.edit.presenter;

import android.os.Bundle;

import com.bratelor.android.mvp.BaseDialogFragmentPresenter;
import com.bratelor.android.pages.SimpleConfigListItem;
import com.bratelor.android.rooms.edit.AddDeviceTilesDialogFragment;
import com.bratelor.android.rooms.edit.DeviceTileHelper;
import com.bratelor.android.rooms.edit.model.AddDeviceTilesArguments;
import com.bratelor.android.rooms.edit.presentation.AddDeviceTilesPresentation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.Section;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class AddDeviceTilesPresenter extends BaseDialogFragmentPresenter<AddDeviceTilesPresentation> {
  private final FenreRo fenreRo;
  private final SubscriptionManager subscriptionManager;
  private final CommonSchedulers schedulers;

  /**
   * Written only in onSaveInstanceState and pushed back to the view in onCreate, so it holds the
   * selection across recreation, not the live selection.
   */
  @State
  ArrayList<SimpleConfigListItem> selectedListItems = new ArrayList<>();
  /**
   * Replaced in content on each available-tiles load and extended by additional devices; every
   * tile this class adds has a member id.
   */
  ArrayList<DeviceTile> candidateTiles = new ArrayList<>();

  String locationId;
  List<String> includedMemberIds;
  List<String> excludedMemberIds;
  private final AddDeviceTilesDialogFragment.OnAddDeviceTilesListener listener;

  @Inject
  AddDeviceTilesPresenter(
      AddDeviceTilesPresentation presentation, FenreRo fenreRo, SubscriptionManager subscriptionManager,
      CommonSchedulers schedulers, AddDeviceTilesArguments arguments,
      AddDeviceTilesDialogFragment.OnAddDeviceTilesListener listener) {
    super(presentation);
    this.fenreRo = fenreRo;
    this.subscriptionManager = subscriptionManager;
    this.schedulers = schedulers;
    this.locationId = arguments.getValue();
    this.includedMemberIds = arguments.getIncludedMemberIds();
    this.excludedMemberIds = arguments.getExcludedMemberIds();
    this.listener = listener;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Shows the current candidates together with selectedListItems, which holds any selection that
    // Icepick has restored.
    getView().setAvailableListItems(buildListItems(candidateTiles));
    getView().setSelectedListItems(selectedListItems);
  }

  @Override public void onDestroyView() {
    subscriptionManager.unsubscribeAll();
    super.onDestroyView();
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    // Cleared first so that repeated saves don't append the same items twice before the copy from
    // the view.
    selectedListItems.clear();
    selectedListItems.addAll(getView().getSelectedListItems());
    super.onSaveInstanceState(outState);
  }

  @Override public void onViewCreated() {
    super.onViewCreated();
    getView().setLoading(true);
    // Refreshed before loadAvailableTiles adds its subscription, since onDestroyView unsubscribes
    // everything the manager holds.
    subscriptionManager.refresh();
    loadAvailableTiles();
  }

  /**
   * Reassigns candidateTiles to its argument, which is the same list when called from refreshView.
   * Tiles without a member id produce no item, and the label falls back to the name; for example,
   * id "m1" with no label and name "Lamp" gives the item ("m1", "Lamp").
   */
  List<SimpleConfigListItem> buildListItems(ArrayList<DeviceTile> deviceTiles) {
    candidateTiles = deviceTiles;
    List<SimpleConfigListItem> listItems = new ArrayList<>();

    for (DeviceTile tile : candidateTiles) {
      if (tile.getMemberId().isPresent()) {
        listItems.add(new SimpleConfigListItem(tile.getMemberId().get(), tile.getLabel().or(tile.getName())));
      }
    }
    return listItems;
  }

  /**
   * For each selected item, takes the first candidate whose member id matches. Selected items with
   * no matching candidate are dropped, and the order follows the view's selection order.
   */
  List<DeviceTile> getSelectedTiles() {
    List<DeviceTile> selectedTiles = new ArrayList<>();
    List<SimpleConfigListItem> selectedListItems = getView().getSelectedListItems();
    for (SimpleConfigListItem item : selectedListItems) {
      String memberId = item.getId();
      for (DeviceTile tile : candidateTiles) {
        if (tile.getMemberId().or("").equals(memberId)) {
          selectedTiles.add(tile);
          break;
        }
      }
    }
    return selectedTiles;
  }

  public void confirmSelection() {
    // The listener receives the tiles before the dialog is dismissed.
    listener.onDeviceTilesAdded(getSelectedTiles());
    getView().dismiss();
  }

  // Adds the included member IDs' tiles that are not yet among the candidates
  void loadAdditionalDevices() {
    // With no included ids, nothing needs adding, so no request is made and the loading flag is
    // left as it is.
    if (includedMemberIds.size() != 0) {
      getView().setLoading(true);
      subscriptionManager.add(
          fenreRo.loadDeviceTiles(locationId)
              .compose(schedulers.ioTransformer())
              .subscribe(new RetrofitObserver<List<Section>>() {
                @Override public void onNext(List<Section> sections) {
                  onAdditionalDevicesLoaded(sections);
                }

                @Override public void onError(RetrofitError error) {
                  onAdditionalDevicesError(error);
                }
              }));
    }
  }

  void onAdditionalDevicesError(RetrofitError error) {
    // The failure is only logged; the list already shown stays as it is.
    getView().setLoading(false);
    Timber.d(error, "Error loading additional devices");
  }

  void onAdditionalDevicesLoaded(List<Section> sections) {
    getView().setLoading(false);
    List<String> candidateMemberIds = new ArrayList<>();
    for (DeviceTile tile : candidateTiles) {
      // get() relies on every candidate having a member id, which both loaders guarantee by
      // skipping null ids.
      candidateMemberIds.add(tile.getMemberId().get());
    }
    List<DeviceTile> additionalTiles = DeviceTileHelper.tilesFromSections(sections);
    for (DeviceTile tile : additionalTiles) {
      String memberId = tile.getMemberId().orNull();
      // Example: candidates {a, b}, included {b, c}, fetched {b, c, d} gives c added only, because
      // b is already present and d was not included.
      if (memberId != null && includedMemberIds.contains(memberId) && !candidateMemberIds.contains(memberId)) {
        candidateTiles.add(tile);
      }
    }
    refreshView();
  }

  /**
   * Each emitted list goes through onAvailableTilesLoaded, which in turn starts another
   * additional-devices request.
   */
  void loadAvailableTiles() {
    subscriptionManager.add(
        fenreRo.loadDeviceTilesNotInRoom(locationId)
            .withCachedValue()
            .compose(schedulers.ioTransformer())
            .subscribe(new RetrofitObserver<List<Section>>() {
              @Override public void onNext(List<Section> availableTiles) {
                onAvailableTilesLoaded(availableTiles);
              }

              @Override public void onError(RetrofitError error) {
                onAvailableTilesError(error);
              }
            }));
  }

  void onAvailableTilesLoaded(List<Section> sections) {
    getView().setLoading(false);
    // Cleared in place, not replaced, so the list instance already handed to the view through
    // setDeviceTiles stays the same.
    candidateTiles.clear();
    List<DeviceTile> tiles = DeviceTileHelper.tilesFromSections(sections);
    for (DeviceTile tile : tiles) {
      String memberId = tile.getMemberId().orNull();
      if (memberId != null && !excludedMemberIds.contains(memberId)) {
        candidateTiles.add(tile);
      }
    }
    refreshView();
    // Runs after refreshView, so the base list is visible before any included tiles are appended.
    loadAdditionalDevices();
  }

  void onAvailableTilesError(RetrofitError error) {
    getView().setLoading(false);
    // The second argument is the fallback message for showError.
    getView().showError(error, "Error loading device tiles");
  }

  void refreshView() {
    // Passes the live candidateTiles list, which later loads keep mutating.
    getView().setDeviceTiles(candidateTiles);
    getView().setAvailableListItems(buildListItems(candidateTiles));
  }
}
