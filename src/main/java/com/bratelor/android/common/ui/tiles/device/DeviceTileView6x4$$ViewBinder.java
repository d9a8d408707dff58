/*
 * Binds the nine views of a DeviceTileView6x4 to its fields and routes taps on the details icon to
 * onDetailsClicked, returning an Unbinder that reverses this. Each view is looked up by id under
 * source and must exist; every one except the click target is cast to its field type. unbind
 * removes the details listener, clears every field, then drops the target, so a second call
 * throws.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public final class DeviceTileView6x4$$ViewBinder<T extends DeviceTileView6x4> implements ViewBinder {
  @Override
  public Unbinder bind(final Finder finder, final Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    // Created directly: unlike the 6x1 binder there is no factory hook, and the class is final.
    InnerUnbinder unbinder = new InnerUnbinder<T>(target);
    View view;
    view = finder.findRequiredView(source, R.id.device_name, "field 'deviceName'");
    target.deviceName = finder.castView(view, R.id.device_name, "field 'deviceName'");
    view = finder.findRequiredView(source, R.id.background, "field 'background'");
    target.background = finder.castView(view, R.id.background, "field 'background'");
    // clickTarget is a plain View field, so no cast is needed.
    view = finder.findRequiredView(source, R.id.click_target, "field 'clickTarget'");
    target.clickTarget = view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    // The state text is bound from the color id, so the layout must give that id to a TextView or
    // binding fails.
    view = finder.findRequiredView(source, R.id.color, "field 'stateText'");
    target.stateText = finder.castView(view, R.id.color, "field 'stateText'");
    view = finder.findRequiredView(source, R.id.details, "field 'details' and method 'onDetailsClicked'");
    target.details = finder.castView(view, R.id.details, "field 'details'");
    // Held on the unbinder so that unbinding can remove the listener without relying on
    // target.details, which it clears.
    unbinder.detailsView = view;
    // Debounced, so taps that follow one another too quickly open details only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onDetailsClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.device_status, "field 'deviceStatus'");
    target.deviceStatus = finder.castView(view, R.id.device_status, "field 'deviceStatus'");
    view = finder.findRequiredView(source, R.id.device_status_details, "field 'deviceStatusDetails'");
    target.deviceStatusDetails = finder.castView(view, R.id.device_status_details, "field 'deviceStatusDetails'");
    view = finder.findRequiredView(source, R.id.device_offline, "field 'deviceOffline'");
    target.deviceOffline = finder.castView(view, R.id.device_offline, "field 'deviceOffline'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends DeviceTileView6x4> implements Unbinder {
    private T target;

    View detailsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.deviceName = null;
      target.background = null;
      target.clickTarget = null;
      target.icon = null;
      target.stateText = null;
      // Removing the listener also drops the anonymous listener's reference to the tile.
      detailsView.setOnClickListener(null);
      target.details = null;
      target.deviceStatus = null;
      target.deviceStatusDetails = null;
      target.deviceOffline = null;

      this.target = null;
    }
  }
}
