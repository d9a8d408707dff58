/*
 * Binds the launcher fragment's four views from an inflated hierarchy and clears them again. The
 * error and no-network views are cast to their declared types, while container and progressBar are
 * plain View fields assigned without a cast. The returned unbinder nulls all four fields and
 * throws IllegalStateException on a second unbind().
 */
package com.bratelor.android.automations;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;

public class LaunchAutomationIndexFragment$$ViewBinder<T extends LaunchAutomationIndexFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.errorStateView = finder.castView(finder.findRequiredView(source, 2131886908, "field 'errorStateView'"), 2131886908, "field 'errorStateView'");
    target.noNetworkView = finder.castView(finder.findRequiredView(source, 2131886909, "field 'noNetworkView'"), 2131886909, "field 'noNetworkView'");
    // No castView is needed here because the container and progressBar fields are typed View.
    target.container = finder.findRequiredView(source, 2131886907, "field 'container'");
    target.progressBar = finder.findRequiredView(source, 2131886910, "field 'progressBar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LaunchAutomationIndexFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Nulling target marks the unbinder as used, which is what makes a second unbind() fail.
      target = null;
    }

    protected void releaseViews(T target) {
      target.errorStateView = null;
      target.noNetworkView = null;
      target.container = null;
      target.progressBar = null;
    }
  }
}
