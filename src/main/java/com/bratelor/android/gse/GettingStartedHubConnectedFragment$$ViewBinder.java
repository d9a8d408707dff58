/*
 * Looks up each required view by its numeric id in the source passed to bind, stores it in the
 * matching fragment field, and returns an unbinder that later nulls the same fields.
 * createUnbinder runs first, so the unbinder holds the fragment before any lookup, and a subclass
 * can override it to return its own unbinder.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GettingStartedHubConnectedFragment$$ViewBinder<T extends GettingStartedHubConnectedFragment>  implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T fragment, Object source) {
    Unbinder innerUnbinder = createUnbinder(fragment);
    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout missing
    // one of these views stops binding part way, leaving the fields already assigned set.
    view = finder.findRequiredView(source, 2131690250, "field 'circlesContainer'");
    fragment.circlesContainer = view;
    view = finder.findRequiredView(source, 2131690255, "field 'blueCircle'");
    fragment.blueCircle = view;
    view = finder.findRequiredView(source, 2131690254, "field 'greenRing'");
    fragment.greenRing = view;
    view = finder.findRequiredView(source, 2131690258, "field 'centerImage'");
    // centerImage and logoImage are ImageView fields, so only these two go through castView to
    // match the field type; the rest are plain View fields.
    fragment.centerImage = finder.castView(view, 2131690258, "field 'centerImage'");
    view = finder.findRequiredView(source, 2131690256, "field 'progressBar'");
    fragment.progressBar = view;
    view = finder.findRequiredView(source, 2131690257, "field 'helloText'");
    fragment.helloText = view;
    view = finder.findRequiredView(source, 2131689938, "field 'twoCirclesStepProgression'");
    fragment.twoCirclesStepProgression = view;
    view = finder.findRequiredView(source, 2131689937, "field 'threeCirclesStepProgression'");
    fragment.threeCirclesStepProgression = view;
    view = finder.findRequiredView(source, 2131690260, "field 'logoImage'");
    fragment.logoImage = finder.castView(view, 2131690260, "field 'logoImage'");
    return innerUnbinder;
  }

  protected GettingStartedHubConnectedFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T fragment) {
    return new GettingStartedHubConnectedFragment$$ViewBinder$InnerUnbinder<T>(fragment);
  }
}
