/*
 * Looks up the four views a GettingStartedAllDoneFragment needs in the given source, assigns them
 * to its fields and returns an unbinder that later nulls the same fields. A missing view makes
 * findRequiredView fail, with the quoted field name in its message.
 */
package com.bratelor.android.gse;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GettingStartedAllDoneFragment$$ViewBinder<T extends GettingStartedAllDoneFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GettingStartedAllDoneFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.smartcircleText = finder.castView(finder.findRequiredView(source, 2131690257, "field 'smartcircleText'"), 2131690257, "field 'smartcircleText'");
    target.circlesContainer = finder.castView(finder.findRequiredView(source, 2131690250, "field 'circlesContainer'"), 2131690250, "field 'circlesContainer'");
    // These two fields are plain View, so no castView step is needed.
    target.twoCirclesStepProgression = finder.findRequiredView(source, 2131689919, "field 'twoCirclesStepProgression'");
    target.threeCirclesStepProgression = finder.findRequiredView(source, 2131689918, "field 'threeCirclesStepProgression'");
    return unbinder;
  }

  /**
   * Overridable so a subclass binder can supply its own unbinder subclass.
   */
  protected GettingStartedAllDoneFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
      return new GettingStartedAllDoneFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
