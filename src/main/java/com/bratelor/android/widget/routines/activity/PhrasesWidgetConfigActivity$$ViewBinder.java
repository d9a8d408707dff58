/*
 * Finds the activity's five required views by resource id, checks each against its field type and
 * stores it in the activity. bind returns an unbinder that later nulls exactly those fields, so
 * the activity drops its view references in one call.
 */
package com.bratelor.android.widget.routines.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.common.ui.empty_state.ErrorStateView;
import com.bratelor.android.common.ui.empty_state.NoNetworkView;

public final class PhrasesWidgetConfigActivity$$ViewBinder<T extends PhrasesWidgetConfigActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    // Butter Knife's findRequiredView throws when the id is absent and puts the field text into
    // that error. castView then checks that the view has the field's type.
    target.container = (ViewGroup) finder.castView((View) finder.findRequiredView(source, 2131886355,
        "field 'container'"), 2131886355, "field 'container'");
    target.errorStateView = (ErrorStateView) finder.castView((View) finder.findRequiredView(source, 2131886358,
        "field 'errorStateView'"), 2131886358, "field 'errorStateView'");
    target.noNetworkView = (NoNetworkView) finder.castView((View) finder.findRequiredView(source, 2131886357,
        "field 'noNetworkView'"), 2131886357, "field 'noNetworkView'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131886359,
        "field 'recyclerView'"), 2131886359, "field 'recyclerView'");
    // progressView is declared as a plain View, so it is stored without a castView check.
    target.progressView = (View) finder.findRequiredView(source, 2131886356, "field 'progressView'");
    return unbinder;
  }

  /**
   * Keeps a reference to the target so that unbind can clear the same fields that bind set.
   */
  protected static final class InnerUnbinder<T extends PhrasesWidgetConfigActivity> implements Unbinder {
    private T target;

    /** Create a new {@link InnerUnbinder} of {@code target}. */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled at the end of the first unbind, so any later call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.container = null;
      target.errorStateView = null;
      target.noNetworkView = null;
      target.recyclerView = null;
      target.progressView = null;
      target = null;
    }
  }
}
