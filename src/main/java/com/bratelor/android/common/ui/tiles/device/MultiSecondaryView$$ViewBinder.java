/*
 * Binds a MultiSecondaryView's image and text fields to child views by id and returns an unbinder
 * that nulls both. The unbinder keeps its target only until the first unbind; calling unbind again
 * throws IllegalStateException.
 */
package com.bratelor.android.common.ui.tiles.device;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MultiSecondaryView$$ViewBinder<T extends MultiSecondaryView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    // Each lookup fails if the id is missing from the inflated content or the view has the wrong
    // type.
    target.secondaryImage = finder.castView(finder.findRequiredView(source, 2131887633, "field 'secondaryImage'"), 2131887633, "field 'secondaryImage'");
    target.secondaryText = finder.castView(finder.findRequiredView(source, 2131887634, "field 'secondaryText'"), 2131887634, "field 'secondaryText'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends MultiSecondaryView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      target.secondaryImage = null;
      target.secondaryText = null;
      target = null;
    }
  }
}
