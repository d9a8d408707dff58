/*
 * Finds each of the fragment's eight views in the source by numeric id, casts it to the type of
 * the field it fills, and assigns it. It then returns an unbinder that nulls the same fields. The
 * quoted field names only label error messages.
 */
package com.bratelor.android.gse.tv_hub;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GettingStartedTvAllDoneFragment$$ViewBinder<T extends com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    GettingStartedTvAllDoneFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView throws an exception naming the field when no view has that id. Binding then
    // stops partway, and the fields assigned before it stay set.
    view = finder.findRequiredView(source, 2131690257, "field 'smartcircleText'");
    // The cast target is inferred from the assigned field's type, and a view of another class
    // makes castView throw.
    target.smartcircleText = finder.castView(view, 2131690257, "field 'smartcircleText'");
    view = finder.findRequiredView(source, 2131690250, "field 'circlesContainer'");
    target.circlesContainer = finder.castView(view, 2131690250, "field 'circlesContainer'");
    view = finder.findRequiredView(source, 2131690256, "field 'spinner'");
    target.spinner = finder.castView(view, 2131690256, "field 'spinner'");
    view = finder.findRequiredView(source, 2131689973, "field 'tvIcon'");
    target.tvIcon = finder.castView(view, 2131689973, "field 'tvIcon'");
    view = finder.findRequiredView(source, 2131689974, "field 'mainHeader'");
    target.mainHeader = finder.castView(view, 2131689974, "field 'mainHeader'");
    view = finder.findRequiredView(source, 2131689975, "field 'secondaryHeader'");
    target.secondaryHeader = finder.castView(view, 2131689975, "field 'secondaryHeader'");
    view = finder.findRequiredView(source, 2131689977, "field 'devicesPairedText'");
    target.devicesPairedText = finder.castView(view, 2131689977, "field 'devicesPairedText'");
    view = finder.findRequiredView(source, 2131689976, "field 'listView'");
    target.listView = finder.castView(view, 2131689976, "field 'listView'");

    return unbinder;
  }

  /**
   * This factory is protected so a subclass can return an unbinder that clears more fields.
   */
  protected GettingStartedTvAllDoneFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GettingStartedTvAllDoneFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
