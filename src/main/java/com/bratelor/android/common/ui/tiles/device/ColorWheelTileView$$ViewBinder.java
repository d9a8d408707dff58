/*
 * Binds the colorPicker and saturationBar fields of a ColorWheelTileView to views found by id in a
 * source object, and returns an unbinder that later clears them.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.bratelor.android.R;

public final class ColorWheelTileView$$ViewBinder<T extends com.bratelor.android.common.ui.tiles.device.ColorWheelTileView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return (Unbinder) bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    // Both lookups are required: the Butter Knife finder throws when no view has the id, and the
    // description string names the field in that error.
    view = finder.findRequiredView(source, R.id.colorPicker, "field \'colorPicker\'");
    target.colorPicker = finder.castView(view, R.id.colorPicker, "field \'colorPicker\'");
    view = finder.findRequiredView(source, R.id.saturationBar, "field \'saturationBar\'");
    target.saturationBar = finder.castView(view, R.id.saturationBar, "field \'saturationBar\'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends com.bratelor.android.common.ui.tiles.device.ColorWheelTileView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
    this.target = target;
    }

    @Override public final void unbind() {
      // Calling unbind a second time throws; the first call nulls both view fields and drops the
      // reference to the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.colorPicker = null;
      target.saturationBar = null;
      target = null;
    }
  }
}
