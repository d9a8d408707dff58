/*
 * Finds the background circle and the state label inside a DeviceActuator6x1 by resource id, casts
 * them and stores them in its package-visible fields. It returns an Unbinder that nulls those
 * fields again.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

// Generated code from Butter Knife. Do not modify!
public class DeviceActuator6x1$$ViewBinder<T extends com.bratelor.android.common.ui.tiles.device.DeviceActuator6x1> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout, and the quoted text names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.device_actuator_background, "field 'background'");
    target.background = (ActuatorCircle) finder.castView(view, R.id.device_actuator_background, "field 'background'");
    view = finder.findRequiredView(source, R.id.device_actuator_state, "field 'stateText'");
    target.stateText = (TextView) finder.castView(view, R.id.device_actuator_state, "field 'stateText'");
    // The returned Unbinder delegates to unbind, so both ways of releasing the views clear the
    // same two fields.
    return new Unbinder() {
      @Override public void unbind() {
        DeviceActuator6x1$$ViewBinder.this.unbind(target);
      }
    };
  }

  public void unbind(T target) {
    target.background = null;
    target.stateText = null;
  }
}
