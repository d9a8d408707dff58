/*
 * Finds the fragment's five views inside a given source and stores them in the fragment's fields,
 * failing if any one is missing. It returns an unbinder that later sets those same fields back to
 * null. bind hands off to bindViews, which creates the unbinder first and then fills the fields
 * one by one. unbind clears the fields once and throws on any later call.
 */
package com.bratelor.android.devices.index;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.common.ui.matrix.MatrixView;

public class DeviceIndexFragment$$ViewBinder<T extends DeviceIndexFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if source has no view with this id, and the field description goes
    // into the error message. castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, 2131886747, "field 'container'");
    target.container = finder.<ViewGroup>castView(view, 2131886747, "field 'container'");
    view = finder.findRequiredView(source, 2131886750, "field 'errorStateView'");
    target.errorStateView = finder.<ErrorStateView>castView(view, 2131886750, "field 'errorStateView'");
    view = finder.findRequiredView(source, 2131886751, "field 'matrixView'");
    target.matrixView = finder.<MatrixView>castView(view, 2131886751, "field 'matrixView'");
    view = finder.findRequiredView(source, 2131886749, "field 'noNetworkView'");
    target.noNetworkView = finder.<NoNetworkView>castView(view, 2131886749, "field 'noNetworkView'");
    view = finder.findRequiredView(source, 2131886748, "field 'progressView'");
    // progressView is declared as a plain View, so it needs no cast.
    target.progressView = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DeviceIndexFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind sets target to null after its first run, so this guard makes a second call fail
      // instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.container = null;
      target.errorStateView = null;
      target.matrixView = null;
      target.noNetworkView = null;
      target.progressView = null;
    }
  }
}
