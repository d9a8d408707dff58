/*
 * Looks up the video step fragment's three views by id in a source through ButterKnife's Finder,
 * stores them in the fragment's fields and returns an unbinder that later nulls the same fields.
 */
package com.bratelor.android.gse;

import android.view.View;

import com.bratelor.android.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GettingStartedHubVideoStepFragment$$ViewBinder<T extends GettingStartedHubVideoStepFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  protected GettingStartedHubVideoStepFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GettingStartedHubVideoStepFragment$$ViewBinder$InnerUnbinder<>(target);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    GettingStartedHubVideoStepFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView fails when the id is missing, and the quoted description names the field in
    // that failure.
    view = finder.findRequiredView(source, R.id.videoView, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.videoView, "field 'videoView'");
    // The progression views are stored as plain View, so they need no castView step.
    target.twoCirclesStepProgression = finder.findRequiredView(source, R.id.two_circles_step_progression, "field 'twoCirclesStepProgression'");
    target.threeCirclesStepProgression = finder.findRequiredView(source, R.id.three_circles_step_progression, "field 'threeCirclesStepProgression'");
    return unbinder;
  }
}
