/*
 * Connects the help dialog's views from a layout source: it creates the unbinder first, casts the
 * required container view into the fragment, and gives the close view a click listener that
 * dismisses the dialog.
 */
package com.bratelor.android.gse;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GettingStartedHubCodeHelpDialogFragment$$ViewBinder<T extends GettingStartedHubCodeHelpDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GettingStartedHubCodeHelpDialogFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.container = (LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131689930, "field 'container'"), 2131689930, "field 'container'");
    // The close view is kept on the unbinder rather than the fragment so that unbind can later
    // remove its click listener.
    View view = (View)finder.findRequiredView(source, 2131689931, "method 'onCloseButtonClick'");
    unbinder.closeButton = view;
    view.setOnClickListener(new GettingStartedHubCodeHelpDialogFragment$$ViewBinder$1(this, target));
    return unbinder;
  }
  
  protected GettingStartedHubCodeHelpDialogFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new GettingStartedHubCodeHelpDialogFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
