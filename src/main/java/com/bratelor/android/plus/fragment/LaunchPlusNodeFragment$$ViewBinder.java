/*
 * Finds the progress bar in the bound source and stores it in the fragment's progressBar field. It
 * returns an unbinder that holds the fragment until unbind runs, then sets that field back to
 * null. A second unbind call on the same binding throws IllegalStateException.
 */
package com.bratelor.android.plus.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class LaunchPlusNodeFragment$$ViewBinder<T extends com.bratelor.android.plus.fragment.LaunchPlusNodeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    // findRequiredView fails with the quoted field description when the source has no view with
    // this id.
    target.progressBar = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.bratelor.android.plus.fragment.LaunchPlusNodeFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbind(target);

      target = null;
    }

    protected void unbind(T target) {
      target.progressBar = null;
    }
  }
}
