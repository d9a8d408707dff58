/*
 * Looks up the fragment's title TextView and RecyclerView by resource id, assigns them to its
 * fields, and returns an Unbinder that clears those same fields again. bind only forwards to
 * bindViews, and the unbinder holds the target until its single allowed unbind call.
 */
package com.bratelor.android.scenes.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class SheetCapabilityTypeDialogFragment$$ViewBinder<T extends SheetCapabilityTypeDialogFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The field description is passed to both the lookup and the cast, so a missing view or a view
    // of the wrong type reports which field failed.
    target.titleView = finder.castView((View) finder.findRequiredView(source, R.id.sheet_title, "field 'titleView'"), R.id.sheet_title, "field 'titleView'");
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.sheet_list, "field 'recyclerView'"), R.id.sheet_list, "field 'recyclerView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SheetCapabilityTypeDialogFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind finds no target left and fails here rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.titleView = null;
      target.recyclerView = null;
    }
  }
}
