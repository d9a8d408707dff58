/*
 * Looks up each required view of GettingStartedKitIntroFragment in the source by resource id and
 * assigns it to the fragment's matching field. It returns an unbinder that nulls those fields
 * again. Any missing id makes binding fail, naming the field in the description text.
 */
package com.bratelor.android.kitgse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GettingStartedKitIntroFragment$$ViewBinder<T extends GettingStartedKitIntroFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    GettingStartedKitIntroFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is followed by a cast to the field's type, except for the fields declared as
    // plain View.
    view = finder.findRequiredView(source, 2131689959, "field 'kitImage'");
    target.kitImage = finder.castView(view, 2131689959, "field 'kitImage'");
    view = finder.findRequiredView(source, 2131689960, "field 'firstStepText'");
    target.firstStepText = finder.castView(view, 2131689960, "field 'firstStepText'");
    view = finder.findRequiredView(source, 2131689961, "field 'secondStepText'");
    target.secondStepText = finder.castView(view, 2131689961, "field 'secondStepText'");
    view = finder.findRequiredView(source, 2131689962, "field 'thirdStepDivider'");
    // The divider and container are kept as plain View, so they are stored without a cast.
    target.thirdStepDivider = view;
    view = finder.findRequiredView(source, 2131689963, "field 'thirdStepContainer'");
    target.thirdStepContainer = view;
    view = finder.findRequiredView(source, 2131689964, "field 'thirdStepText'");
    target.thirdStepText = finder.castView(view, 2131689964, "field 'thirdStepText'");
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass can return an unbinder that also clears its own fields.
   */
  protected GettingStartedKitIntroFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GettingStartedKitIntroFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
