/*
 * Binds the fragment's views from the inflated layout: each required view is found by id, cast to
 * its field type and stored on the target, and the returned unbinder later clears them.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GettingStartedHubFirmwareStepFragment$$ViewBinder<T extends GettingStartedHubFirmwareStepFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GettingStartedHubFirmwareStepFragmentUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131689947, "field 'messageTextView'");
    target.messageTextView = finder.castView(view, 2131689947, "field 'messageTextView'");
    view = finder.findRequiredView(source, 2131690256, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131690256, "field 'progressBar'");
    // The confirm button is kept both on the target and on the unbinder, so unbinding can remove
    // the click listener set just below.
    view = finder.findRequiredView(source, 2131689948, "field 'confirmButton' and method 'confirmButtonClicked'");
    target.confirmButton = view;
    unbinder.confirmButton = view;
    // Clicks reach the fragment's onConfirmButtonClicked through ConfirmButtonClickListener.
    view.setOnClickListener(new ConfirmButtonClickListener(this, target));
    view = finder.findRequiredView(source, 2131689946, "field 'hubImage'");
    target.hubImage = finder.castView(view, 2131689946, "field 'hubImage'");
    view = finder.findRequiredView(source, 2131690250, "field 'circlesContainer'");
    target.circlesContainer = view;
    view = finder.findRequiredView(source, 2131690257, "field 'smartCircleText'");
    target.smartCircleText = finder.castView(view, 2131690257, "field 'smartCircleText'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder.
   */
  protected GettingStartedHubFirmwareStepFragmentUnbinder<T> createUnbinder(T target) {
    return new GettingStartedHubFirmwareStepFragmentUnbinder(target);
  }
}
