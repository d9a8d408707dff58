/*
 * Copies views from an inflated layout into RoutineIndexFragment's package-visible fields.
 * bindViews looks up each required view by id, casts it to the field's type, and returns an
 * Unbinder that later nulls those same five fields. A missing view makes the required lookup
 * throw, and the quoted field description names the culprit in the error.
 */
package com.bratelor.android.automations.routine;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.common.ui.matrix.MatrixView;

public final class RoutineIndexFragment$$ViewBinder<T extends RoutineIndexFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    // The unbinder keeps its own reference to the target, so it can still clear the fields after
    // the binder call returns.
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    target.container = finder.<ViewGroup>castView(finder.findRequiredView(source, 2131887299, "field 'container'"), 2131887299, "field 'container'");
    target.errorStateView = finder.<ErrorStateView>castView(finder.findRequiredView(source, 2131887303, "field 'errorStateView'"), 2131887303, "field 'errorStateView'");
    target.routineMatrix = finder.<MatrixView>castView(finder.findRequiredView(source, 2131887300, "field 'routineMatrix'"), 2131887300, "field 'routineMatrix'");
    target.noNetworkView = finder.<NoNetworkView>castView(finder.findRequiredView(source, 2131887302, "field 'noNetworkView'"), 2131887302, "field 'noNetworkView'");
    // Plain cast with no castView, because the progressView field is typed as a plain View.
    target.progressView = (View) finder.findRequiredView(source, 2131887301, "field 'progressView'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends RoutineIndexFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of passing silently, because target is nulled at the end of
      // the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.container = null;
      target.errorStateView = null;
      target.routineMatrix = null;
      target.noNetworkView = null;
      target.progressView = null;
      // Dropping the reference releases the fragment and marks this unbinder as spent.
      target = null;
    }
  }
}
