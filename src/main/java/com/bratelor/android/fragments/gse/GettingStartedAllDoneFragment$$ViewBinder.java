/*
 * Connects GettingStartedAllDoneFragment's four view fields to the views with the matching ids
 * inside source. bind looks up each id with findRequiredView, which rejects a missing view and
 * uses the quoted field name in its error. It then casts the text and container views to their
 * field types, while the two progression views stay plain View. unbind nulls the same fields so
 * the target no longer holds the views.
 */
package com.bratelor.android.fragments.gse;

import android.view.View;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class GettingStartedAllDoneFragment$$ViewBinder<T extends com.bratelor.android.fragments.gse.GettingStartedAllDoneFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gse_smartcircles_text, "field 'smartcircleText'");
    target.smartcircleText = finder.castView(view, R.id.gse_smartcircles_text, "field 'smartcircleText'");
    view = finder.findRequiredView(source, R.id.gse_circles_container, "field 'circlesContainer'");
    target.circlesContainer = finder.castView(view, R.id.gse_circles_container, "field 'circlesContainer'");
    view = finder.findRequiredView(source, R.id.all_done_two_circles, "field 'twoCirclesStepProgression'");
    target.twoCirclesStepProgression = view;
    view = finder.findRequiredView(source, R.id.all_done_three_circles, "field 'threeCirclesStepProgression'");
    target.threeCirclesStepProgression = view;
  }

  @Override public void unbind(final T target) {
    target.smartcircleText = null;
    target.circlesContainer = null;
    target.twoCirclesStepProgression = null;
    target.threeCirclesStepProgression = null;
  }
}
