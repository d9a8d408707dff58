/*
 * Connects a DeviceTileViewPresence to its four child views and later releases them. bind looks up
 * each id as a required view, casts it to the field's type and stores it on the target, then
 * returns an unbinder that holds the target. The unbinder nulls the same four fields and can run
 * only once.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class DeviceTileViewPresence$$ViewBinder<T extends DeviceTileViewPresence> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;

    // The text argument names the field in the failure message thrown when the id is missing from
    // the source.
    view = finder.findRequiredView(source, R.id.device_presence_name, "field 'deviceName'");
    target.deviceName = finder.castView(view, R.id.device_presence_name, "field 'deviceName'");
    view = finder.findRequiredView(source, R.id.device_presence_description, "field 'stateText'");
    target.stateText = finder.castView(view, R.id.device_presence_description, "field 'stateText'");
    view = finder.findRequiredView(source, R.id.device_presence_icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.device_presence_icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.device_presence_label_icon, "field 'labelIcon'");
    target.labelIcon = finder.castView(view, R.id.device_presence_label_icon, "field 'labelIcon'");
    return unbinder;
  }

  // Overridable so a subclass binder can return an unbinder that also clears its own fields.
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DeviceTileViewPresence> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call always lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbind(target);

      // Dropping the reference releases the view and marks the bindings as cleared.
      target = null;
    }

    protected void unbind(T target) {
      target.deviceName = null;
      target.stateText = null;
      target.icon = null;
      target.labelIcon = null;
    }
  }
}
