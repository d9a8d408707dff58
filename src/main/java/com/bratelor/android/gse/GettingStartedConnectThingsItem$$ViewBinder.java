/*
 * Finds the item row's image view and two text views in the given source, casts each to its field
 * type and assigns it, then returns an unbinder that clears them. castView fails if a found view
 * does not match its field's type.
 */
package com.bratelor.android.gse;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class GettingStartedConnectThingsItem$$ViewBinder<T extends GettingStartedConnectThingsItem>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups, so a failed lookup throws and the unbinder is
    // never returned.
    GettingStartedConnectThingsItem$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.deviceImage = finder.castView(finder.findRequiredView(source, 2131690247, "field 'deviceImage'"), 2131690247, "field 'deviceImage'");
    target.deviceName = finder.castView(finder.findRequiredView(source, 2131690248, "field 'deviceName'"), 2131690248, "field 'deviceName'");
    target.pairingText = finder.castView(finder.findRequiredView(source, 2131690249, "field 'pairingText'"), 2131690249, "field 'pairingText'");
    return unbinder;
  }

  protected GettingStartedConnectThingsItem$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
      return new GettingStartedConnectThingsItem$$ViewBinder$InnerUnbinder<>(target);
  }
}
