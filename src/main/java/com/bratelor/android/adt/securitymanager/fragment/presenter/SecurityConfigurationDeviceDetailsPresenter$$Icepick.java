/*
 * Saves and restores the presenter's @State field securityManagerHubDevice in a Bundle through
 * Icepick, storing it as a Serializable under a key prefixed with this class's name. save writes
 * the field after the superclass state. restore does nothing on a null Bundle. Otherwise it
 * replaces the field, overwriting the value the constructor set, before restoring the superclass
 * state.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;

public class SecurityConfigurationDeviceDetailsPresenter$$Icepick<T extends SecurityConfigurationDeviceDetailsPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper HELPER =
      new Injector.Helper("com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityConfigurationDeviceDetailsPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.securityManagerHubDevice = (SecurityManagerHubDevice) HELPER.getSerializable(state, "securityManagerHubDevice");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putSerializable(state, "securityManagerHubDevice", target.securityManagerHubDevice);
  }
}
