/*
 * Shows the devices of one group as a matrix of tiles, with tap-to-details, shake animation and
 * drag reordering. newInstance takes the id and name from a group tile, and both survive
 * recreation through the Icicle fields. Each onStart builds a fresh adapter, starts the tile load
 * and shake detection and posts the title, and onStop stops detection and drops every
 * subscription. Bus handlers for reorder and remove-from-group events only run between onResume
 * and onPause; each sends its change to the server and shows an alert if it fails.
 */
package com.bratelor.android.things;

import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.google.common.collect.Lists;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.activities.events.ChangeFragmentEvent;
import com.bratelor.android.activities.events.RemoveFromGroupEvent;
import com.bratelor.android.activities.events.TileReorderEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.matrix.MatrixView;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.di.annotation.CurrentLocationId;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.seismic.ShakeDetector;

import icepick.Icicle;

import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Subscription;
import rx.functions.Action1;

import fenrero.FenreRo;
import fenrero.internal.tiles.TileSortOrdering;
import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.RetrofitObserver;

public final class GroupThingsFragment extends BaseFragment implements ShakeDetector.Listener {

  @Bind(R.id.things_content) BetterViewAnimator content;
  @Bind(R.id.group_details_matrix) MatrixView matrixView;
  @Icicle String groupId;
  @Icicle String groupName;

  @Inject SubscriptionManager subscriptions;
  @Inject Bus bus;
  @Inject FenreRo fenreRo;
  @Inject TileViewFactory tileViewFactory;
  @Inject SensorManager sensorManager;
  @CurrentLocationId @Inject StringPreference locationId;

  private ThingsMatrixAdapter tileAdapter;
  private ShakeDetector shakeDetector;

  /**
   * Runs when a tile's details are opened; only device tiles are accepted, and any other type
   * throws instead of navigating.
   */
  private final Action1<Tile> detailNavigationAction = new Action1<Tile>() {
    @Override public void call(Tile tile) {
      if (tile.getType() != TileType.DEVICE) {
        throw new IllegalArgumentException("Expected a device tile here. Got " + tile.getType());
      }
      bus.post(new ChangeFragmentEvent(DeviceDetailsFragment.newInstance(tile)));
    }
  };

  /**
   * Creates a new group details that is parameterized from the given tile.
   *
   * @param groupTile The group tile to pull the parameters from.
   * @return A new instance of group details fragment.
   */
  public static GroupThingsFragment newInstance(Tile groupTile) {
    if (groupTile.getType() != TileType.GROUP) {
      throw new IllegalArgumentException("Tile is not a group tile.");
    }

    GroupThingsFragment groupDetailsFragment = new GroupThingsFragment();

    // Throws if the tile has no member id, as Optional.get does on an absent value.
    groupDetailsFragment.groupId = groupTile.getMemberId().get();
    groupDetailsFragment.groupName = groupTile.getName();

    return groupDetailsFragment;
  }

  public GroupThingsFragment() {
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // A fragment built with the no-argument constructor and no saved state has no group id, and
    // this check fails before any load is attempted.
    if (groupId == null) {
      throw new IllegalStateException("groupId is null. Make sure you are creating this activity with #newInstance()");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_group_tiles, container, false);
    ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onStart() {
    super.onStart();

    // A new adapter is made on each start, so tiles from an earlier start are not shown until the
    // load delivers again.
    tileAdapter = new ThingsMatrixAdapter(tileViewFactory, detailNavigationAction, MemberSource.GROUP);
    matrixView.setAdapter(tileAdapter);

    subscriptions.ensureSubscribed();
    Subscription sub = fenreRo.loadTilesForGroup(groupId, new RetrofitObserver<List<? extends Tile>>() {
      @Override
      public void onError(RetrofitError exception) {
        showParsedError(exception, "Error loading tiles for %s", groupId);
      }

      @Override
      public void onNext(List<? extends Tile> tiles) {
        // Switches the animator to the tile wrapper child once a result arrives.
        content.setDisplayedChildId(R.id.group_details_wrapper);
        List<Tile> listPlusUngroupTile = Lists.newArrayList(tiles);
        // The ungroup tile always goes last; onTileMoveEvent relies on this when it drops the
        // final tile before sending the order.
        listPlusUngroupTile.add(new UnGroupDeviceTile(groupId));
        tileAdapter.setTiles(listPlusUngroupTile);
      }
    });

    subscriptions.add(sub);
    // String.valueOf turns a null name into the text "null" rather than failing.
    bus.post(new ActionBarTitleEvent(String.valueOf(groupName)));

    Smartlytics.trackScreen(getActivity(), "Group Details Matrix");

    // setup shake detection
    shakeDetector = new ShakeDetector(this);
    // Started here and stopped in onStop, so shake callbacks only arrive while the fragment is
    // started.
    shakeDetector.start(sensorManager);
  }

  @Override
  public void onStop() {
    shakeDetector.stop();
    subscriptions.unsubscribeAll();
    super.onStop();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registration pairs with onPause, so the Subscribe handlers below only fire while resumed.
    bus.register(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    bus.unregister(this);
  }

  @Override public void hearShake() {
    tileAdapter.shake();
  }

  @Subscribe
  public void onTileMoveEvent(TileReorderEvent tileReorderEvent) {
    List<Tile> tiles = tileAdapter.getTiles();
    // Works on a copy so the adapter's own list keeps its ungroup tile; for example [A, B,
    // ungroup] becomes [A, B] before the ordering is built.
    List<Tile> originalTiles = Lists.newArrayList(tiles);
    //this removes the trailing ungroup tile from the list
    originalTiles.remove(tiles.size() - 1);
    List<TileSortOrdering> ordering = TileSortOrdering.tileSortOrderFromTileList(originalTiles);
    // The returned tile list is ignored; a failure only shows an alert and leaves the adapter's
    // tiles as they are.
    Subscription subscription = fenreRo.updateGroupDeviceOrder(groupId, ordering)
        .compose(CommonSchedulers.<List<? extends Tile>>ioTransform())
        .subscribe(new RetrofitObserver<List<? extends Tile>>() {
          @Override
          public void onNext(List<? extends Tile> tiles) {

          }

          @Override
          public void onError(RetrofitError exception) {
            showErrorAlert("Error persisting device order change.");
          }
        });

    subscriptions.add(subscription);
  }

  @Subscribe
  public void onRemoveFromGroupEvent(RemoveFromGroupEvent removeFromGroupEvent) {
    // Uses the current location preference with the group and device ids carried by the event; a
    // success does nothing further here.
    Subscription subscription = fenreRo.removeDeviceFromGroup(locationId.get(), removeFromGroupEvent.getGroupId(), removeFromGroupEvent.getDeviceId())
        .compose(CommonSchedulers.<Void>ioTransform())
        .subscribe(new RetrofitObserver<Void>() {
          @Override
          public void onNext(Void deviceSummaries) {
          }

          @Override
          public void onError(RetrofitError exception) {
            showErrorAlert("Error moving device into group.");
          }
        });

    subscriptions.add(subscription);
  }
}
