/*
 * Saves and restores the view's progressHeaderCollapsed flag in a Bundle wrapped around the
 * superclass state. save stores the parent state before adding the flag. restore reads the flag
 * and passes the unwrapped parent state back up. Both sides rely on the same
 * "progressHeaderCollapsed" key.
 */
package com.bratelor.android.device_connect.view;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ConnectedDevicesView$$Icepick<T extends ConnectedDevicesView> extends Injector.View<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.device_connect.view.ConnectedDevicesView$$Icepick.", BUNDLERS);

  @Override
  public Parcelable restore(T target, Parcelable state) {
    Bundle bundle = (Bundle) state;
    // Runs before the parent state is restored, so the flag is already set when the view's own
    // restore code checks it.
    target.progressHeaderCollapsed = helper.getBoolean(bundle, "progressHeaderCollapsed");
    return super.restore(target, helper.getParent(bundle));
  }

  @Override
  public Parcelable save(T target, Parcelable state) {
    Bundle bundle = helper.putParent(super.save(target, state));
    helper.putBoolean(bundle, "progressHeaderCollapsed", target.progressHeaderCollapsed);
    return bundle;
  }
}
