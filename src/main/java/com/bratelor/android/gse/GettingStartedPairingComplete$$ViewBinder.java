/*
 * Finds the pairing-complete screen's ten views by id in the given source and stores them in the
 * target's fields, then returns an unbinder that nulls them again. Each lookup goes through
 * findRequiredView with a description naming the field, and the three fields typed ImageView or
 * TextView are also passed through castView with the same id and description.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GettingStartedPairingComplete$$ViewBinder<T extends GettingStartedPairingComplete> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made from the same target whose fields are filled below.
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131690250, "field 'circlesContainer'");
    target.circlesContainer = view;
    view = finder.findRequiredView(source, 2131690255, "field 'blueCircle'");
    target.blueCircle = view;
    view = finder.findRequiredView(source, 2131690254, "field 'greenRing'");
    target.greenRing = view;
    view = finder.findRequiredView(source, 2131690259, "field 'centerImage'");
    // centerImage, logoImage and thingsCompletedText need castView because their fields are
    // narrower than View.
    target.centerImage = finder.castView(view, 2131690259, "field 'centerImage'");
    view = finder.findRequiredView(source, 2131690257, "field 'helloText'");
    target.helloText = view;
    view = finder.findRequiredView(source, 2131690251, "field 'middleRing'");
    target.middleRing = view;
    view = finder.findRequiredView(source, 2131690252, "field 'innerRing'");
    target.innerRing = view;
    view = finder.findRequiredView(source, 2131690253, "field 'innermostRing'");
    target.innermostRing = view;
    view = finder.findRequiredView(source, 2131690260, "field 'logoImage'");
    target.logoImage = finder.castView(view, 2131690260, "field 'logoImage'");
    view = finder.findRequiredView(source, 2131689969, "field 'thingsCompletedText'");
    target.thingsCompletedText = finder.castView(view, 2131689969, "field 'thingsCompletedText'");
    // The caller must keep this unbinder to clear these fields later.
    return unbinder;
  }

  /** Creates the unbinder for the view. */
  protected GettingStartedPairingComplete$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GettingStartedPairingComplete$$ViewBinder$InnerUnbinder<>(target);
  }
}
