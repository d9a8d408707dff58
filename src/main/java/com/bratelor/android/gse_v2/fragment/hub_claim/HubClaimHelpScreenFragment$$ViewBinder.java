/*
 * Binds the help dialog's views from a source through the Finder. dismissButton and instructions
 * go into fragment fields, and clicks on three views are routed to the fragment's handlers. Each
 * clickable view is also saved in the returned unbinder, which later removes those listeners.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HubClaimHelpScreenFragment$$ViewBinder<T extends com.bratelor.android.gse_v2.fragment.hub_claim.HubClaimHelpScreenFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T fragment, Object source) {
    HubClaimHelpScreenFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(fragment);
    View view;
    // The description string names the binding, so a missing view is reported by its field and
    // method name.
    view = (View) finder.findRequiredView(source, 2131689823, "field 'dismissButton' and method 'onCloseButtonClick'");
    fragment.dismissButton = view;
    unbinder.dismissButtonView = view;
    // Debouncing drops a second click that lands before the first has been processed, so rapid
    // taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onCloseButtonClick();
      }
    });
    fragment.instructions = (View) finder.findRequiredView(source, 2131689656, "field 'instructions'");
    view = (View) finder.findRequiredView(source, 2131690022, "method 'onContactSupportClick'");
    unbinder.contactSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onContactSupportClick();
      }
    });
    view = (View) finder.findRequiredView(source, 2131690023, "method 'onToggleInstructionsClick'");
    unbinder.toggleInstructionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onToggleInstructionsClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder type.
   */
  protected HubClaimHelpScreenFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T fragment) {
    return new HubClaimHelpScreenFragment$$ViewBinder$InnerUnbinder<T>(fragment);
  }
}
