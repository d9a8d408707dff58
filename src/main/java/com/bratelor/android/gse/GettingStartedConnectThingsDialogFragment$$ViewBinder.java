/*
 * Binds a GettingStartedConnectThingsDialogFragment. It assigns the description text and recycler
 * view fields, then finds the close and done buttons, records them on the unbinder and attaches
 * debouncing listeners that call the fragment's click methods. The unbinder is created first so
 * each button can be recorded on it, which lets unbind detach the listeners later.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GettingStartedConnectThingsDialogFragment$$ViewBinder<T extends GettingStartedConnectThingsDialogFragment>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    GettingStartedConnectThingsDialogFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.descriptionText = finder.castView(finder.findRequiredView(source, 2131689921, "field 'descriptionText'"), 2131689921, "field 'descriptionText'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, 2131689923, "field 'recyclerView'"), 2131689923, "field 'recyclerView'");

    View closeButton;
    // The message names the method, since this view is looked up only for its click handler.
    closeButton = finder.findRequiredView(source, 2131689922, "method 'onCloseButtonClick'");
    unbinder.closeButton = closeButton;
    // The listener receives target so it can call the fragment's handler directly.
    closeButton.setOnClickListener(new GettingStartedConnectThingsDialogFragment$$ViewBinder$1(this, target));

    View doneButton;
    doneButton = finder.findRequiredView(source, 2131689924, "method 'onDoneButtonClick'");
    unbinder.doneButton = doneButton;
    doneButton.setOnClickListener(new GettingStartedConnectThingsDialogFragment$$ViewBinder$2(this, target));

    return unbinder;
  }

  protected GettingStartedConnectThingsDialogFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
      return new GettingStartedConnectThingsDialogFragment$$ViewBinder$InnerUnbinder<>(target);
  }
}
