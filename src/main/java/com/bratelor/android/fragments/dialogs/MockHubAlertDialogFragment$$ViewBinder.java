/*
 * Finds the dialog's seven views by resource id in the inflated layout and casts each one into its
 * field on the fragment. It also wires the create-hub checkbox's click to the fragment. Every
 * lookup uses findRequiredView, so the layout must contain each id. The returned unbinder keeps
 * the checkbox so it can later remove the listener and null the fields.
 */
package com.bratelor.android.fragments.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MockHubAlertDialogFragment$$ViewBinder<T extends MockHubAlertDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    MockHubAlertDialogFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // This single view serves both as the checkbox field and as the click source; it is handed to
    // the unbinder so unbind can clear the same listener set below.
    view = finder.findRequiredView(source, 2131690283, "field 'createHubCheckbox' and method 'createHub'");
    target.createHubCheckbox = finder.castView(view, 2131690283, "field 'createHubCheckbox'");
    unbinder.createHubView = view;
    view.setOnClickListener(new MockHubAlertDialogFragment$$ViewBinder$1(this, target));

    view = finder.findRequiredView(source, 2131690285, "field 'createHubOptions'");
    target.createHubOptions = finder.castView(view, 2131690285, "field 'createHubOptions'");

    view = finder.findRequiredView(source, 2131690287, "field 'hubOptionsSpinner'");
    target.hubOptionsSpinner = finder.castView(view, 2131690287, "field 'hubOptionsSpinner'");

    view = finder.findRequiredView(source, 2131690289, "field 'extendContainer'");
    target.extendContainer = finder.castView(view, 2131690289, "field 'extendContainer'");

    view = finder.findRequiredView(source, 2131690290, "field 'extendPluggedInCheckbox'");
    target.extendPluggedInCheckbox = finder.castView(view, 2131690290, "field 'extendPluggedInCheckbox'");

    view = finder.findRequiredView(source, 2131690292, "field 'kitContainer'");
    target.kitContainer = finder.castView(view, 2131690292, "field 'kitContainer'");

    view = finder.findRequiredView(source, 2131690293, "field 'kitCheckbox'");
    target.kitCheckbox = finder.castView(view, 2131690293, "field 'kitCheckbox'");

    return unbinder;
  }

  /**
   * Overridable factory for the unbinder; bind fills in its createHubView after creating it.
   */
  protected MockHubAlertDialogFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new MockHubAlertDialogFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
