/*
 * Clears the image and two text fields that the item binder set on a
 * GettingStartedConnectThingsItem. A second unbind throws IllegalStateException because target is
 * nulled after the first.
 */
package com.bratelor.android.gse;

import butterknife.Unbinder;

public class GettingStartedConnectThingsItem$$ViewBinder$InnerUnbinder<T extends GettingStartedConnectThingsItem>
    implements Unbinder {
  private T target;

  protected GettingStartedConnectThingsItem$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    this.target = null;
  }

  protected void unbindFields(T target) {
    target.deviceImage = null;
    target.deviceName = null;
    target.pairingText = null;
  }
}
