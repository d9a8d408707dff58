/*
 * Binds the views of a DeviceTileView6x1 to its fields and routes actuator taps to
 * onActuatorClick, returning an Unbinder that undoes both. bind casts the target and hands off to
 * bindViews. bindViews looks up each view by id under source, fails if any is missing, and casts
 * it to its field type. The unbinder holds the target and the actuator view. unbind may run only
 * once: it drops the target, so a repeat call throws.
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

public class DeviceTileView6x1$$ViewBinder<T extends DeviceTileView6x1> implements ViewBinder {
  @Override
  public Unbinder bind(final Finder finder, final Object target, Object source) {
    // Unchecked cast: a target that is not a T fails here with a ClassCastException.
    return bindViews(finder, (T) target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    // A protected factory, so a subclass binder can supply an InnerUnbinder that also clears its
    // own extra fields.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'deviceImage'");
    target.deviceImage = finder.castView(view, R.id.icon, "field 'deviceImage'");
    view = finder.findRequiredView(source, R.id.device_name, "field 'deviceNameTextView'");
    target.deviceNameTextView = finder.castView(view, R.id.device_name, "field 'deviceNameTextView'");
    view = finder.findRequiredView(source, R.id.device_status_text_view, "field 'deviceStatusTextView'");
    target.deviceStatusTextView = finder.castView(view, R.id.device_status_text_view, "field 'deviceStatusTextView'");
    view = finder.findRequiredView(source, R.id.actuator, "field 'actuator' and method 'onActuatorClick'");
    target.actuator = finder.castView(view, R.id.actuator, "field 'actuator'");
    // Kept separately so that unbinding can remove the listener without relying on
    // target.actuator, which it clears.
    unbinder.actuatorView = view;
    // The debouncing listener ignores taps that follow one another too quickly, so a fast double
    // tap runs onActuatorClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onActuatorClick();
      }
    });
    view = finder.findRequiredView(source, R.id.device_status_unavailable_icon, "field 'deviceStatusUnavailableIcon'");
    target.deviceStatusUnavailableIcon = finder.castView(view, R.id.device_status_unavailable_icon, "field 'deviceStatusUnavailableIcon'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DeviceTileView6x1> implements Unbinder {
    private T target;

    View actuatorView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target marks the bindings as already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }

    /**
     * An override should still clear these fields. Removing the listener also drops the anonymous
     * listener's reference to the tile.
     */
    protected void unbindViews(T target) {
      target.deviceImage = null;
      target.deviceNameTextView = null;
      target.deviceStatusTextView = null;
      actuatorView.setOnClickListener(null);
      target.actuator = null;
      target.deviceStatusUnavailableIcon = null;
    }
  }
}
