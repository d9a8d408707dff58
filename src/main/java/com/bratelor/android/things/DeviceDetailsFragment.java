/*
 * Shows the tiles of one device. The fragment is built through a factory that sets deviceId and
 * inflates a layout whose matrix view uses a DeviceDetailsTileAdapter. Tiles load on each resume,
 * and TilesObserver either shows a lone HTML tile or fills the adapter. Subscriptions are dropped
 * on pause, and the bus is registered only between onStart and onStop.
 */
package com.bratelor.android.things;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.matrix.MatrixView;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.EventBus;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Func0;

import fenrero.FenreRo;
import fenrero.models.tiles.HtmlTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;

public final class DeviceDetailsFragment extends BaseFragment {

  /**
   * Bound in onCreateView; content switches between the matrix view and the HTML container by
   * child id.
   */
  BetterViewAnimator content;
  MatrixView matrixView;
  ViewGroup htmlTileContainer;

  @Inject DisplayableTileConverter converter;
  @Inject TileViewFactory tileViewFactory;
  @Inject FenreRo fenreRo;
  @Inject Bus bus;
  @Inject EventBus<Object> eventBus;
  @Inject SubscriptionManager subscriptionManager;

  TileAdapter tileAdapter;
  /**
   * Set by the factory and kept across recreation by the Icicle state helper.
   */
  String deviceId;

  public static Fragment newInstance(String deviceId) {
    // Same as calling the factory once, so both entry points keep the non-null check on deviceId.
    return newFragmentFactory(deviceId).call();
  }

  public static Func0<Fragment> newFragmentFactory(String deviceId) {
    return new DeviceDetailsFragment$FragmentFactory(deviceId);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(2130903148, container, false);
    bindViews(view);
    tileAdapter = new DeviceDetailsTileAdapter(converter, tileViewFactory, eventBus);
    tileAdapter.setEditMode(false);
    ((DeviceDetailsTileAdapter) tileAdapter).setCompact(true);
    matrixView.setAdapter(tileAdapter);

    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    bus.register(this);
    Smartlytics.trackScreen(getActivity(), "Location Devices Matrix");
  }

  @Override public void onResume() {
    super.onResume();
    // refresh runs before loadTiles adds the new subscription; because onPause calls
    // unsubscribeAll, each resume starts a new tile load.
    subscriptionManager.refresh();
    loadTiles();
  }

  @Override protected void injectComponent(ActivityComponent activityComponent) {
    super.injectComponent(activityComponent);
    activityComponent.inject(this);
  }

  private void loadTiles() {
    // Each emitted tile list is filtered by the flatMap step before scheduling is applied. The
    // result goes to DeviceDetailsFragment$TilesObserver, which picks the display mode.
    subscriptionManager.add(
      fenreRo.loadTilesForDevice(deviceId)
        .withCachedValue()
        .flatMap(new DeviceDetailsFragment$TileFilter(this))
        .compose(CommonSchedulers.ioTransform())
        .subscribe(new DeviceDetailsFragment$TilesObserver(this))
    );
  }

  /** Checks if the we have a single HTML tile */
  boolean isSingleHtmlTile(List<? extends Tile> tiles) {
    // Only a list of exactly one element whose tile is HTML qualifies; an empty list or two HTML
    // tiles go to the matrix instead.
    return tiles.size() == 1 && tiles.get(0).getType() == TileType.HTML;
  }

  void showHtmlTile(HtmlTile htmlTile) {
    // Old views are removed first, so repeated loads replace the HTML tile instead of stacking
    // copies.
    htmlTileContainer.removeAllViews();
    TileView tile = (TileView) tileViewFactory.createView(htmlTile, htmlTileContainer);
    htmlTileContainer.addView((View) tile);
    // The tile is bound after it is added, and then the container is shown in place of the matrix.
    tile.bind(htmlTile, false);
    content.setDisplayedChildId(R.id.htmlTileContainer);
  }

  @Override public void onPause() {
    super.onPause();
    subscriptionManager.unsubscribeAll();
  }

  @Override public void onStop() {
    super.onStop();
    bus.unregister(this);
  }
}
