/*
 * Connects GettingStartedConnectThingsFragment's two progression views and its instruction text to
 * the views with the matching ids in source. Each lookup uses findRequiredView, so a missing id
 * fails bind with the quoted field name; only descriptionText is cast to its field type. unbind
 * clears all three fields so the fragment drops its view references.
 */
package com.bratelor.android.fragments.gse;

import android.view.View;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class GettingStartedConnectThingsFragment$$ViewBinder<T extends com.bratelor.android.fragments.gse.GettingStartedConnectThingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.connect_things_two_circles, "field 'twoCirclesStepProgression'");
    target.twoCirclesStepProgression = view;
    view = finder.findRequiredView(source, R.id.connect_things_three_circles, "field 'threeCirclesStepProgression'");
    target.threeCirclesStepProgression = view;
    view = finder.findRequiredView(source, R.id.gse_connect_things_instructions, "field 'descriptionText'");
    target.descriptionText = finder.castView(view, R.id.gse_connect_things_instructions, "field 'descriptionText'");
  }

  @Override public void unbind(final T target) {
    target.twoCirclesStepProgression = null;
    target.threeCirclesStepProgression = null;
    target.descriptionText = null;
  }
}
