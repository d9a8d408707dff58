/*
 * Butter Knife binding for SolutionIndexFragment. bind looks up four required views by id in
 * source, assigns them to the fragment's fields and returns an InnerUnbinder that later nulls
 * those same fields. onCreateView uses solutionList right after bindViews, so the fields must be
 * assigned before that point.
 */
package com.bratelor.android.solution;

import android.view.View;

import com.bratelor.android.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SolutionIndexFragment$$ViewBinder<T extends com.bratelor.android.solution.SolutionIndexFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    SolutionIndexFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // solution_list is looked up and then passed through finder.castView with the same id before it
    // is assigned. The other three views are assigned as found.
    view = finder.findRequiredView(source, R.id.solution_list, "field 'solutionList'");
    target.solutionList = finder.castView(view, R.id.solution_list, "field 'solutionList'");
    // The field description passed to findRequiredView names the field in the error Butter Knife
    // reports when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = view;
    view = finder.findRequiredView(source, R.id.single_module_view, "field 'singleView'");
    target.singleView = view;
    view = finder.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'");
    target.progressIndicator = view;
    return unbinder;
  }

  protected SolutionIndexFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new SolutionIndexFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
