/*
 * Binds the day-zero fragment's progress bar and check-mark image from its inflated layout into
 * the fragment's fields, casting each to its widget type, and nulls both on unbind.
 */
package com.bratelor.android.fragments.gse;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class GettingStartedHubDayZeroStepFragment$$ViewBinder<T extends GettingStartedHubDayZeroStepFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_gse_hub_day_zero_step_progress_bar, "field 'progressBar'");
    // castView checks that the found view is a ProgressBar; a layout with a different widget under
    // this id makes binding fail here.
    target.progressBar = (ProgressBar) finder.castView(view, R.id.fragment_gse_hub_day_zero_step_progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.fragment_gse_hub_day_zero_step_check_mark_image_view, "field 'checkMarkImageView'");
    target.checkMarkImageView = (ImageView) finder.castView(view, R.id.fragment_gse_hub_day_zero_step_check_mark_image_view, "field 'checkMarkImageView'");
  }

  @Override public void unbind(T target) {
    target.progressBar = null;
    target.checkMarkImageView = null;
  }
}
