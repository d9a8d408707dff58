/*
 * Finds five required views by numeric id, casts four of them to their field types, and wires
 * clicks on the LED callout to onLedCalloutClick. It keeps the unbinder typed so that it can also
 * be handed the callout, which lets unbind remove the listener later.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GettingStartedHubDayZeroStepFragment$$ViewBinder<T extends GettingStartedHubDayZeroStepFragment>  implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T fragment, Object source) {
    GettingStartedHubDayZeroStepFragment$$ViewBinder$InnerUnbinder<T> innerUnbinder = createUnbinder(fragment);
    View view;
    view = finder.findRequiredView(source, 2131689945, "field 'progressBar'");
    fragment.progressBar = finder.castView(view, 2131689945, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131689942, "field 'checkMarkImageView'");
    fragment.checkMarkImageView = finder.castView(view, 2131689942, "field 'checkMarkImageView'");
    view = finder.findRequiredView(source, 2131689943, "field 'mainMessage'");
    fragment.mainMessage = finder.castView(view, 2131689943, "field 'mainMessage'");
    view = finder.findRequiredView(source, 2131689939, "field 'hubActivationImage'");
    fragment.hubActivationImage = finder.castView(view, 2131689939, "field 'hubActivationImage'");
    view = finder.findRequiredView(source, 2131689940, "field 'ledCallout' and method 'onLedCalloutClick'");
    // The listener holds the fragment, so it stays attached until unbind clears it.
    view.setOnClickListener(new GettingStartedHubDayZeroStepFragment$$ViewBinder$1(this, fragment));
    // The same view goes to the fragment field and to the unbinder, which clears the listener
    // through its own reference.
    fragment.ledCallout = innerUnbinder.ledCallout = view;
    return innerUnbinder;
  }

  protected GettingStartedHubDayZeroStepFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T fragment) {
    return new GettingStartedHubDayZeroStepFragment$$ViewBinder$InnerUnbinder<T>(fragment);
  }
}
