/*
 * Points LaunchSmartSetupFragment's spinner field at the ProgressBar with id R.id.spinner in the
 * given source, and returns an unbinder that later clears it. createUnbinder is protected, so a
 * subclass binder can supply an unbinder that clears more fields.
 */
package com.bratelor.android.plus;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class LaunchSmartSetupFragment$$ViewBinder<T extends com.bratelor.android.plus.LaunchSmartSetupFragment>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookup. findRequiredView treats R.id.spinner as
    // mandatory, and castView casts the found view to ProgressBar.
    LaunchSmartSetupFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.spinner = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'");
    return unbinder;
  }

  protected LaunchSmartSetupFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new LaunchSmartSetupFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
