/*
 * Connects ThermostatTileView's four view fields to child views found in the given source and
 * returns an Unbinder that later clears them. bind() looks each view up by the same number used in
 * the matching @BindView, fails with the quoted field description if it is missing, casts it to
 * the field's declared type and assigns it directly to the package-private field.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ThermostatTileView$$ViewBinder<T extends ThermostatTileView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131887770, "field 'deviceTileView'");
    target.deviceTileView = finder.castView(view, 2131887770, "field 'deviceTileView'");
    view = finder.findRequiredView(source, 2131887771, "field 'secondaryView'");
    target.secondaryView = finder.castView(view, 2131887771, "field 'secondaryView'");
    view = finder.findRequiredView(source, 2131887772, "field 'stepperView'");
    target.stepperView = finder.castView(view, 2131887772, "field 'stepperView'");
    view = finder.findRequiredView(source, 2131887773, "field 'setpoint'");
    target.setpoint = finder.castView(view, 2131887773, "field 'setpoint'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ThermostatTileView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind() works once: a second call finds target null and throws, and dropping target
      // afterwards stops the unbinder from holding the view.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    /**
     * Nulls exactly the four fields bind() set; a subclass can override this to clear more.
     */
    protected void unbindViews(T target) {
      target.deviceTileView = null;
      target.secondaryView = null;
      target.stepperView = null;
      target.setpoint = null;
    }
  }
}
