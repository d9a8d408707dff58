/*
 * Copies five views from a source into a RoomIndexFragment and returns an unbinder that sets them
 * back to null. bind casts the target and hands off to bindViews. For each field, bindViews looks
 * up the view with findRequiredView, casts all but progressView with castView, and stores the
 * result. InnerUnbinder keeps the target until unbind clears the same five fields.
 */
package com.bratelor.android.rooms.index;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.common.ui.matrix.MatrixView;

public final class RoomIndexFragment$$ViewBinder<T extends RoomIndexFragment> implements ViewBinder {
  @Override
  public Unbinder bind(final Finder finder, final Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = new InnerUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131887056, "field 'container'");
    target.container = (ViewGroup) finder.castView(view, 2131887056, "field 'container'");
    view = finder.findRequiredView(source, 2131887060, "field 'matrixView'");
    target.matrixView = (MatrixView) finder.castView(view, 2131887060, "field 'matrixView'");
    view = finder.findRequiredView(source, 2131887059, "field 'errorStateView'");
    target.errorStateView = (ErrorStateView) finder.castView(view, 2131887059, "field 'errorStateView'");
    view = finder.findRequiredView(source, 2131887058, "field 'noNetworkView'");
    target.noNetworkView = (NoNetworkView) finder.castView(view, 2131887058, "field 'noNetworkView'");
    view = finder.findRequiredView(source, 2131887057, "field 'progressView'");
    // progressView is declared as a plain View, so the found view is stored without a castView
    // step.
    target.progressView = view;
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends RoomIndexFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and fails here instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.container = null;
      target.matrixView = null;
      target.errorStateView = null;
      target.noNetworkView = null;
      target.progressView = null;
      this.target = null;
    }
  }
}
