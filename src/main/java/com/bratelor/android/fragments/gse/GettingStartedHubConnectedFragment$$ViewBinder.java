/*
 * Looks up each required child view of a GettingStartedHubConnectedFragment layout by id, stores
 * it in the matching fragment field, and clears those fields again on unbind. bind must run
 * against an inflated layout, because findRequiredView fails when an id is absent, and the quoted
 * field description names the field in that failure.
 */
package com.bratelor.android.fragments.gse;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class GettingStartedHubConnectedFragment$$ViewBinder<T extends GettingStartedHubConnectedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gse_circles_container, "field 'circlesContainer'");
    target.circlesContainer = view;
    view = finder.findRequiredView(source, R.id.gse_circles_blue, "field 'blueCircle'");
    target.blueCircle = view;
    view = finder.findRequiredView(source, R.id.gse_circles_green_ring, "field 'greenRing'");
    target.greenRing = view;
    view = finder.findRequiredView(source, R.id.gse_smartcircles_image, "field 'centerImage'");
    // centerImage is the only field typed narrower than View, so it alone goes through castView,
    // which checks that the found view really is an ImageView.
    target.centerImage = (ImageView) finder.castView(view, R.id.gse_smartcircles_image, "field 'centerImage'");
    view = finder.findRequiredView(source, R.id.gse_smartcircles_progressbar, "field 'progressBar'");
    target.progressBar = view;
    view = finder.findRequiredView(source, R.id.gse_smartcircles_text, "field 'helloText'");
    target.helloText = view;
    view = finder.findRequiredView(source, R.id.hub_connected_two_circles, "field 'twoCirclesStepProgression'");
    target.twoCirclesStepProgression = view;
    view = finder.findRequiredView(source, R.id.hub_connected_three_circles, "field 'threeCirclesStepProgression'");
    target.threeCirclesStepProgression = view;
  }

  /**
   * Sets every field assigned in bind back to null so the fragment keeps no views once its view is
   * gone; the list must stay in step with bind.
   */
  @Override public void unbind(T target) {
    target.circlesContainer = null;
    target.blueCircle = null;
    target.greenRing = null;
    target.centerImage = null;
    target.progressBar = null;
    target.helloText = null;
    target.twoCirclesStepProgression = null;
    target.threeCirclesStepProgression = null;
  }
}
