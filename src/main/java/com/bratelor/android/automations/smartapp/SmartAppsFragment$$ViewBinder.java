/*
 * Binds the five views of SmartAppsFragment from an inflated source to the fragment's fields. It
 * returns an Unbinder that later sets those fields back to null.
 */
package com.bratelor.android.automations.smartapp;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;
import com.bratelor.android.common.ui.matrix.MatrixView;

public class SmartAppsFragment$$ViewBinder<T extends SmartAppsFragment> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public Unbinder bind(final Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  /**
   * Each field goes through findRequiredView, which fails when the id is absent, and castView,
   * which fails when the view has the wrong type. The quoted field text only labels those errors.
   */
  public Unbinder bindViews(final Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131887140, "field 'container'");
    target.container = (ViewGroup) finder.castView(view, 2131887140, "field 'container'");
    view = finder.findRequiredView(source, 2131887143, "field 'errorStateView'");
    target.errorStateView = (ErrorStateView) finder.castView(view, 2131887143, "field 'errorStateView'");
    view = finder.findRequiredView(source, 2131887144, "field 'matrixView'");
    target.matrixView = (MatrixView) finder.castView(view, 2131887144, "field 'matrixView'");
    view = finder.findRequiredView(source, 2131887142, "field 'noNetworkView'");
    target.noNetworkView = (NoNetworkView) finder.castView(view, 2131887142, "field 'noNetworkView'");
    // progressView is kept as a plain View, so it needs no cast step.
    view = finder.findRequiredView(source, 2131887141, "field 'progressView'");
    target.progressView = view;
    return unbinder;
  }

  /**
   * Hook that lets a subclass return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SmartAppsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after clearing, so a second unbind call throws instead of
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearViews(target);
      target = null;
    }

    /**
     * Clears exactly the five fields that bindViews set.
     */
    protected void clearViews(T target) {
      target.container = null;
      target.errorStateView = null;
      target.matrixView = null;
      target.noNetworkView = null;
      target.progressView = null;
    }
  }
}
