/*
 * Saves and restores the Icepick state of DeviceLocationOptionsPresenter. save writes
 * selectedOption and radioBtnClicked into a Bundle and restore reads them back, so a recreated
 * presenter keeps the user's pick. Each method runs the parent injector too, restore after its own
 * fields and save before them.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import android.os.Bundle;

import com.bratelor.android.adt.securitymanager.model.BasicOption;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

// Injector for DeviceLocationOptionsPresenter.
public class DeviceLocationOptionsPresenter$$Icepick<T extends DeviceLocationOptionsPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  /**
   * Keys are stored under this class-name prefix so they stay apart from other entries in the same
   * Bundle.
   */
  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.adt.securitymanager.fragment.presenter.DeviceLocationOptionsPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved Bundle nothing is restored and the fields keep their current values.
    if (state == null) return;
    target.selectedOption = (BasicOption) helper.getParcelable(state, "selectedOption");
    target.radioBtnClicked = helper.getBoolean(state, "radioBtnClicked");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putParcelable(state, "selectedOption", target.selectedOption);
    helper.putBoolean(state, "radioBtnClicked", target.radioBtnClicked);
  }
}
