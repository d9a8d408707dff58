/*
 * Finds the progress bar and description child views by resource ID inside the given source and
 * assigns them to a ProgressButton's package-visible fields. It returns an unbinder that can later
 * clear those same two fields.
 */
package com.bratelor.android.gse_v2.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ProgressButton$$ViewBinder<T extends ProgressButton> implements ViewBinder<T> {
  public ProgressButton$$ViewBinder() {
  }

  public Unbinder bind(Finder finder, T target, Object source) {
    return this.bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    // The unbinder is made first so it holds the target whose fields are filled in below.
    Unbinder unbinder = this.createUnbinder(target);
    View view;
    // Each child is looked up as required and then cast to the field's declared type; the quoted
    // text names the field the lookup is for.
    view = (View)finder.findRequiredView(source, 2131690445, "field \'progressBar\'");
    target.progressBar = finder.castView(view, 2131690445, "field \'progressBar\'");

    view = (View)finder.findRequiredView(source, 2131690446, "field \'progressDescription\'");
    target.progressDescription = finder.castView(view, 2131690446, "field \'progressDescription\'");
    return unbinder;
  }

  protected ProgressButton$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ProgressButton$$ViewBinder$InnerUnbinder<T>(target);
  }
}
