/*
 * Saves and restores the supportUrl and listOfDevices fields of a
 * HubActivationSuccessScreenPresenter through a Bundle. It chains to the base presenter's Icepick
 * class so inherited state is handled too.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HubActivationSuccessScreenPresenter$$Icepick<T extends HubActivationSuccessScreenPresenter> extends BaseHubActivationSuccessScreenPresenter$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationSuccessScreenPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With a null bundle neither this class nor its parent restores anything, and the fields keep
    // their current values.
    if (state == null) return;
    target.supportUrl = helper.getString(state, "supportUrl");
    // Stored as a parcelable array list, which requires DeviceWithIcon elements to be Parcelable.
    // The restored list replaces the empty list the field starts with.
    target.listOfDevices = helper.getParcelableArrayList(state, "listOfDevices");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // Save writes the parent's fields first, then this class's two keys.
    helper.putString(state, "supportUrl", target.supportUrl);
    helper.putParcelableArrayList(state, "listOfDevices", target.listOfDevices);
  }

}
