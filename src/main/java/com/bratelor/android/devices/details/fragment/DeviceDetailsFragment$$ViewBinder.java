/*
 * Binds the fragment's annotated view fields to views found in the source and wires the offline
 * banner's click to onDeviceHealthBannerClick. bind returns an InnerUnbinder that later nulls
 * those fields and removes the click listener. bind must run before the fields are used, and
 * unbind may run only once.
 */
package com.bratelor.android.devices.details.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public final class DeviceDetailsFragment$$ViewBinder<T extends DeviceDetailsFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);

    View view;
    // findRequiredView fails with the given field description when the id is absent. castView
    // converts the view to the field's declared type and fails with the description on a mismatch.
    view = finder.findRequiredView(source, R.id.device_controls_root_container, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.device_controls_root_container, "field 'rootView'");
    view = finder.findRequiredView(source, R.id.device_detail_layout_outer, "field 'deviceDetailsOuterContent'");
    target.deviceDetailsOuterContent = finder.castView(view, R.id.device_detail_layout_outer, "field 'deviceDetailsOuterContent'");
    view = finder.findRequiredView(source, R.id.device_detail_layout, "field 'deviceDetailsContent'");
    // deviceDetailsContent and progressBar are plain View fields, so no cast is needed.
    target.deviceDetailsContent = view;
    view = finder.findRequiredView(source, R.id.error_state_container, "field 'errorStateView'");
    target.errorStateView = finder.castView(view, R.id.error_state_container, "field 'errorStateView'");
    view = finder.findRequiredView(source, R.id.no_network_state_container, "field 'noNetworkView'");
    target.noNetworkView = finder.castView(view, R.id.no_network_state_container, "field 'noNetworkView'");
    view = finder.findRequiredView(source, R.id.progress_container, "field 'progressBar'");
    target.progressBar = view;
    view = finder.findRequiredView(source, R.id.device_detail_tiles, "field 'matrixView'");
    target.matrixView = finder.castView(view, R.id.device_detail_tiles, "field 'matrixView'");
    view = finder.findRequiredView(source, R.id.device_offline_container, "field 'offlineDeviceDetailsView'");
    target.offlineDeviceDetailsView = finder.castView(view, R.id.device_offline_container, "field 'offlineDeviceDetailsView'");
    view = finder.findRequiredView(source, R.id.html_tile_container, "field 'htmlTileContainer'");
    target.htmlTileContainer = finder.castView(view, R.id.html_tile_container, "field 'htmlTileContainer'");
    view = finder.findRequiredView(source, R.id.device_offline_banner_close, "field 'deviceOfflineBannerClose'");
    target.deviceOfflineBannerClose = finder.castView(view, R.id.device_offline_banner_close, "field 'deviceOfflineBannerClose'");
    view = finder.findRequiredView(source, R.id.device_offline_text, "field 'txtDeviceOffline'");
    target.txtDeviceOffline = finder.castView(view, R.id.device_offline_text, "field 'txtDeviceOffline'");
    // One lookup serves both the field and the click binding, hence the combined description.
    view = finder.findRequiredView(source, R.id.device_offline_banner, "field 'deviceOfflineBanner' and method 'onDeviceHealthBannerClick'");
    target.deviceOfflineBanner = finder.castView(view, R.id.device_offline_banner, "field 'deviceOfflineBanner'");
    // Kept on the unbinder so unbind can remove the click listener without going through the
    // target's field.
    unbinder.bannerView = view;
    // The debouncing listener ignores clicks that arrive before a reset posted to the main thread
    // has run, so a burst of taps triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onDeviceHealthBannerClick();
      }
    });

    return unbinder;
  }

  /**
   * Holds the bound target and the banner view; unbind nulls every bound field and detaches the
   * banner's click listener.
   */
  protected static final class InnerUnbinder<T extends DeviceDetailsFragment> implements Unbinder {
    private T target;

    View bannerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled at the end of the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rootView = null;
      target.deviceDetailsOuterContent = null;
      target.deviceDetailsContent = null;
      target.errorStateView = null;
      target.noNetworkView = null;
      target.progressBar = null;
      target.matrixView = null;
      target.offlineDeviceDetailsView = null;
      target.htmlTileContainer = null;
      target.deviceOfflineBannerClose = null;
      target.txtDeviceOffline = null;
      bannerView.setOnClickListener(null);
      target.deviceOfflineBanner = null;

      this.target = null;
    }
  }
}
