/*
 * Shows one device's details screen: a tile grid or a single HTML tile, a sliding offline panel
 * and an offline banner. Loading, error and no-network states are handled by an injected delegate.
 * Dagger injection reads the arguments Bundle, the presenter is registered once the activity
 * exists, and the presenter then drives the display through the DeviceDetailsPresentation methods.
 * Views come from Butter Knife bindings made in onCreateView, and the offline panel's data binder
 * is resumed and paused with the fragment's start and stop.
 */
package com.bratelor.android.devices.details.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.common.ui.matrix.MatrixView;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.devices.details.data_binder.OfflineDeviceDetailsDataBinder;
import com.bratelor.android.devices.details.fragment.di.module.DeviceDetailsModule;
import com.bratelor.android.devices.details.fragment.presentation.DeviceDetailsPresentation;
import com.bratelor.android.devices.details.fragment.presenter.DeviceDetailsPresenter;
import com.bratelor.android.devices.details.model.DeviceDetailsArguments;
import com.bratelor.android.devices.details.view.OfflineDeviceDetailsView;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterFragment;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.data_binder.DataBinderUtil;
import com.bratelor.android.util.transition.SupportTransitionListenerAdapter;
import com.bratelor.android.util.transition.TranslationTransition;

import java.util.List;

import javax.inject.Inject;

import fenrero.models.device.Device;
import fenrero.models.tiles.HtmlTile;
import fenrero.models.tiles.Tile;

public final class DeviceDetailsFragment extends BasePresenterFragment implements DeviceDetailsPresentation {
  @BindView(R.id.device_controls_root_container) ViewGroup rootView;
  @BindView(R.id.device_detail_layout_outer) ViewGroup deviceDetailsOuterContent;
  @BindView(R.id.device_detail_layout) View deviceDetailsContent;
  @BindView(R.id.error_state_container) ErrorStateView errorStateView;
  @BindView(R.id.no_network_state_container) NoNetworkView noNetworkView;
  @BindView(R.id.progress_container) View progressBar;
  @BindView(R.id.device_detail_tiles) MatrixView matrixView;
  @BindView(R.id.device_offline_container) OfflineDeviceDetailsView offlineDeviceDetailsView;
  @BindView(R.id.html_tile_container) ViewGroup htmlTileContainer;
  @BindView(R.id.device_offline_banner) ViewGroup deviceOfflineBanner;
  @BindView(R.id.device_offline_text) TextView txtDeviceOffline;
  @BindView(R.id.device_offline_banner_close) ImageView deviceOfflineBannerClose;

  @Inject TileViewFactory tileViewFactory;
  @Inject IntentManager intentManager;
  @Inject DataAwareFragmentDelegate dataAwareDelegate;
  @Inject DeviceDetailsPresenter presenter;
  @Inject TileAdapter tileAdapter;

  /**
   * Main-looper handler used to defer the offline panel's slide-in transition.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Created by showDevice and null until then, which is why onStart and onStop check it.
   */
  private OfflineDeviceDetailsDataBinder offlineBinder;
  /**
   * True only while the offline panel's hide transition runs; animateOfflineBanner ignores
   * requests during that time.
   */
  private boolean transitioning;

  public static Bundle createArguments(DeviceDetailsArguments deviceDetailsArguments) {
    Bundle bundle = new Bundle();
    // The key must match the one read in injectComponent.
    bundle.putParcelable("arguments", deviceDetailsArguments);

    return bundle;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    tileAdapter.setEditMode(false);
    // Registered only after onCreateView has bound the views and set the presenter as a listener.
    registerPresenter(presenter);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(2130903193, container, false);

    // The view fields below are null until this binding runs, so it must come before any use of
    // them.
    bindViews(root);

    // hookup adapter
    matrixView.setAdapter(tileAdapter);
    // The presenter handles both retry clicks and offline panel clicks.
    errorStateView.setOnRetryClickListener(presenter);
    offlineDeviceDetailsView.setOnOfflineDeviceDetailsClickListener(presenter);

    // configure data aware delegate based on views
    dataAwareDelegate.setViews(
        rootView,
        deviceDetailsOuterContent,
        progressBar,
        noNetworkView,
        errorStateView
    );

    return root;
  }

  @Override public void onResume() {
    super.onResume();

    // Each resume starts from an empty tile list; tiles are set again through showTiles.
    tileAdapter.clearTiles();
  }

  @Override public void onDestroyView() {
    // unhook adapter
    matrixView.setAdapter(null);
    // Released along with the adapter, so neither keeps references to the destroyed views.
    dataAwareDelegate.clearViews();
    super.onDestroyView();
  }

  @Override public void onStart() {
    super.onStart();
    if (offlineBinder != null) {
      offlineBinder.resume();
    }
  }

  @Override public void onStop() {
    super.onStop();
    if (offlineBinder != null) {
      offlineBinder.pause();
    }
  }

  @Override protected void injectComponent(FragmentComponent fragmentComponent) {
    super.injectComponent(fragmentComponent);

    // Needs a Bundle set as the fragment's arguments; without one, getArguments returns null and
    // this line throws.
    DeviceDetailsArguments arguments = getArguments().getParcelable("arguments");
    fragmentComponent.createDeviceDetailsComponent(new DeviceDetailsModule(this, arguments))
                     .inject(this);
  }

  @Override public void showDevice(Device device, String deviceName, String deviceStatus) {
    // Slides the offline panel in, then replaces the binder so onStart and onStop act on the
    // newest one.
    animateOfflineBanner(true);
    offlineBinder = new OfflineDeviceDetailsDataBinder(device, deviceName, deviceStatus);
    DataBinderUtil.bindView(offlineBinder, offlineDeviceDetailsView);
  }

  @Override public int getSpanCount() {
    return matrixView.getLayoutManager().getSpanCount();
  }

  @Override public void finish() {
    this.getActivity().finish();
  }

  @Override public void openSupportLink() {
    intentManager.openUrl(this.getString(2131297741));
  }

  @Override public void showHtmlTile(HtmlTile htmlTile) {
    // Hides the tile grid and the offline panel before showing the container.
    showContentState(ContentViewState.HTML_TILE);
    // Old tile views are removed so the container holds exactly one tile view.
    htmlTileContainer.removeAllViews();
    htmlTileContainer.addView(tileViewFactory.createTileView(htmlTile, htmlTileContainer));
  }

  @Override public void trackScreen(String screenName) {
    Smartlytics.trackScreen(getActivity(), screenName);
  }

  @Override public void showTiles(List<? extends Tile> tiles) {
    showContentState(ContentViewState.TILES);

    tileAdapter.setTiles(tiles);
  }

  @Override
  public void clearTiles() {
    tileAdapter.clearTiles();
    // Switches the delegate to its content state even though no tiles remain.
    dataAwareDelegate.showState(DataAwareDelegate.ViewState.CONTENT);
  }

  @Override
  public void setOffline(boolean isOffline) {
    // Each time the banner is shown, its background, icon, rotation and text are set again; hiding
    // only changes its visibility.
    if (isOffline) {
      deviceOfflineBanner.setVisibility(View.VISIBLE);
      deviceOfflineBanner.setBackgroundResource(2130837771);
      deviceOfflineBannerClose.setImageResource(2130837864);
      deviceOfflineBannerClose.setRotation(180);
      deviceOfflineBannerClose.setBackgroundResource(2131689827);
      txtDeviceOffline.setText(2131297062);
    } else {
      deviceOfflineBanner.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.device_offline_banner)
  public void onDeviceHealthBannerClick() {
    // The click goes straight to the presenter; Butter Knife's bound listener calls this method.
    presenter.refreshMainTile();
  }

  private void showContentState(ContentViewState viewState) {
    // Showing any content state first hides the offline panel, then hides both containers so only
    // the requested one ends up visible.
    animateOfflineBanner(false);
    htmlTileContainer.setVisibility(View.GONE);
    matrixView.setVisibility(View.GONE);

    switch (viewState) {
      case HTML_TILE:
        htmlTileContainer.setVisibility(View.VISIBLE);
        break;
      case TILES:
        matrixView.setVisibility(View.VISIBLE);
        break;
    }
  }

  private void animateOfflineBanner(boolean show) {
    boolean isVisible = offlineDeviceDetailsView.getVisibility() == View.VISIBLE;
    // Returns early when the panel already matches the request or a hide transition is still
    // running. For example, a show requested during a running hide is dropped and the panel ends
    // invisible.
    if ((show && isVisible) || transitioning || (!show && !isVisible)) {
      return;
    }
    if (show) {
      // Starts shifted down by its own height, so the transition to zero slides it up into place.
      offlineDeviceDetailsView.setTranslationY(offlineDeviceDetailsView.getHeight());
      offlineDeviceDetailsView.setVisibility(View.VISIBLE);
      // The posted runnable starts the transition on a later main-loop message, after the
      // visibility change above.
      mainHandler.post(() -> {
        TransitionManager.beginDelayedTransition(deviceDetailsOuterContent, new TranslationTransition());
        offlineDeviceDetailsView.setTranslationY(0);
      });
    } else {
      Transition offlineTransition = new TranslationTransition();
      offlineTransition.addListener(new SupportTransitionListenerAdapter() {
        @Override public void onTransitionStart(Transition transition) {
          transitioning = true;
        }

        @Override public void onTransitionEnd(Transition transition) {
          transitioning = false;
          // INVISIBLE keeps the panel's space in layout, and resetting the translation leaves it
          // at rest for the next show.
          offlineDeviceDetailsView.setVisibility(View.INVISIBLE);
          offlineDeviceDetailsView.setTranslationY(0);
        }
      });
      TransitionManager.beginDelayedTransition(deviceDetailsOuterContent, offlineTransition);
      // Setting the translation after beginDelayedTransition is the change that gets animated,
      // sliding the panel down by its height.
      offlineDeviceDetailsView.setTranslationY(offlineDeviceDetailsView.getHeight());
    }
  }

  private enum ContentViewState {
    HTML_TILE,
    TILES,
  }
}
