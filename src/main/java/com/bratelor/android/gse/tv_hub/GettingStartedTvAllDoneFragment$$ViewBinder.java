package com.bratelor.android.gse.tv_hub;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Fills the eight view fields of the fragment. The unbinder clears exactly these fields, so a
 * field added here must also be cleared there.
 */
public class GettingStartedTvAllDoneFragment$$ViewBinder<T extends com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and holds the same target.
    GettingStartedTvAllDoneFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.a(source, 2131690257, "field 'smartcircleText'");
    target.smartcircleText = finder.a(view, 2131690257, "field 'smartcircleText'");
    view = finder.a(source, 2131690250, "field 'circlesContainer'");
    target.circlesContainer = finder.a(view, 2131690250, "field 'circlesContainer'");
    view = finder.a(source, 2131690256, "field 'spinner'");
    target.spinner = finder.a(view, 2131690256, "field 'spinner'");
    view = finder.a(source, 2131689973, "field 'tvIcon'");
    target.tvIcon = finder.a(view, 2131689973, "field 'tvIcon'");
    view = finder.a(source, 2131689974, "field 'mainHeader'");
    target.mainHeader = finder.a(view, 2131689974, "field 'mainHeader'");
    view = finder.a(source, 2131689975, "field 'secondaryHeader'");
    target.secondaryHeader = finder.a(view, 2131689975, "field 'secondaryHeader'");
    view = finder.a(source, 2131689977, "field 'devicesPairedText'");
    target.devicesPairedText = finder.a(view, 2131689977, "field 'devicesPairedText'");
    view = finder.a(source, 2131689976, "field 'listView'");
    target.listView = finder.a(view, 2131689976, "field 'listView'");

    return unbinder;
  }

  protected GettingStartedTvAllDoneFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GettingStartedTvAllDoneFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
