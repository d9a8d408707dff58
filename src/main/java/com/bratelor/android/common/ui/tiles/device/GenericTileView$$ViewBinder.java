/*
 * Connects a GenericTileView's five child-view fields to views found by id in the given source,
 * and returns an unbinder that later nulls those same fields. The unbinder holds the target only
 * until its first unbind, so a second unbind throws.
 */
package com.bratelor.android.common.ui.tiles.device;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GenericTileView$$ViewBinder<T extends GenericTileView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    // findRequiredView fails when the id is absent, and castView converts to the field's declared
    // type, so a layout missing any of these views fails at bind time.
    target.deviceTileView = finder.castView(finder.findRequiredView(source, 2131887741, "field 'deviceTileView'"), 2131887741, "field 'deviceTileView'");
    target.secondaryView = finder.castView(finder.findRequiredView(source, 2131887742, "field 'secondaryView'"), 2131887742, "field 'secondaryView'");
    target.sliderView = finder.castView(finder.findRequiredView(source, 2131887744, "field 'sliderView'"), 2131887744, "field 'sliderView'");
    // colorPickerButton is declared as a plain View, so no cast is needed.
    target.colorPickerButton = finder.findRequiredView(source, 2131887743, "field 'colorPickerButton'");
    target.stepperView = finder.castView(finder.findRequiredView(source, 2131887745, "field 'stepperView'"), 2131887745, "field 'stepperView'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends GenericTileView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target at the end of the first unbind is what makes this check reject repeated
      // calls.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      target.deviceTileView = null;
      target.secondaryView = null;
      target.sliderView = null;
      target.colorPickerButton = null;
      target.stepperView = null;
      target = null;
    }
  }
}
