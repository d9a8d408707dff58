/*
 * Connects the segmentedControl field of a TemperatureDisplaySelectView to the view carrying its
 * id and returns an unbinder that clears the field. bind looks up the view, casts it to
 * SegmentedControlView and stores it in the target. unbind drops the reference once and then
 * refuses further calls.
 */
package com.bratelor.android.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class TemperatureDisplaySelectView$$ViewBinder<T extends TemperatureDisplaySelectView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Required lookup: a missing view makes binding fail with the field name in the message,
    // rather than leaving the field null.
    view = finder.findRequiredView(source, 2131887692, "field 'segmentedControl'");
    target.segmentedControl = finder.<SegmentedControlView>castView(view, 2131887692, "field 'segmentedControl'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TemperatureDisplaySelectView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The target is nulled after clearing, so a second unbind throws instead of running twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * A per-field hook that subclasses can extend while reusing the single-use check above.
     */
    protected void unbind(T target) {
      target.segmentedControl = null;
    }
  }
}
