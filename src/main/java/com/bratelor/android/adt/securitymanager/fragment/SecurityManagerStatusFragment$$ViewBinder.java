/*
 * Binds the status fragment's five views to its fields and returns an unbinder that clears them.
 * bind finds each required view in source, casts it to the field's type and stores it on target.
 * No listeners are attached, so releaseViews only has to null the fields. unbind may run once, and
 * a second call throws IllegalStateException.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;

public class SecurityManagerStatusFragment$$ViewBinder<T extends SecurityManagerStatusFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.container = finder.castView(finder.findRequiredView(source, 2131887104, "field 'container'"), 2131887104, "field 'container'");
    target.errorStateView = finder.castView(finder.findRequiredView(source, 2131887106, "field 'errorStateView'"), 2131887106, "field 'errorStateView'");
    target.noNetworkView = finder.castView(finder.findRequiredView(source, 2131886718, "field 'noNetworkView'"), 2131886718, "field 'noNetworkView'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, 2131886559, "field 'recyclerView'"), 2131886559, "field 'recyclerView'");
    target.progressView = finder.findRequiredView(source, 2131887105, "field 'progressView'");
    return unbinder;
  }

  /**
   * Overridable so a subclass can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SecurityManagerStatusFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means the bindings were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.container = null;
      target.errorStateView = null;
      target.noNetworkView = null;
      target.recyclerView = null;
      target.progressView = null;
    }
  }
}
