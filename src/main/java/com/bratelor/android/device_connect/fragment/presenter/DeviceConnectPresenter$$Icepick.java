/*
 * Saves and restores the DeviceConnectPresenter fields marked @State to and from an Android
 * Bundle, keyed by field name, through Icepick's Injector helper. save calls the superclass first
 * and then writes seven keys, and restore reads the same seven keys and then calls the superclass.
 * A key renamed in one method must be renamed in the other, or the field silently comes back as
 * whatever the helper returns for a missing key.
 */
package com.bratelor.android.device_connect.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.hub.Hub;
import fenrero.models.support.SupportInfo;

public class DeviceConnectPresenter$$Icepick<T extends DeviceConnectPresenter> extends Injector.Object<T> {
  /**
   * Bundler map handed to the helper; it is empty because every field here uses a built-in Bundle
   * type.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The helper is built from the class-qualified prefix string and the bundler map, and every get
   * and put below goes through it.
   */
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.device_connect.fragment.presenter.DeviceConnectPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is nothing to restore, so the fields keep their initializer and
    // constructor values.
    if (state == null) {
      return;
    }
    target.currentDeviceListState = (DeviceConnectPresenter.DeviceListState) H.getSerializable(state, "currentDeviceListState");
    target.currentErrorState = (DeviceConnectPresenter.ErrorState) H.getSerializable(state, "currentErrorState");
    target.hub = (Hub) H.getSerializable(state, "hub");
    target.adapterItems = H.getParcelableArrayList(state, "adapterItems");
    target.deviceWithOriginList = H.getParcelableArrayList(state, "deviceWithOriginList");
    target.manuallyAddedDeviceId = H.getString(state, "manuallyAddedDeviceId");
    target.supportInformation = (SupportInfo) H.getSerializable(state, "supportInformation");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "currentDeviceListState", target.currentDeviceListState);
    H.putSerializable(state, "currentErrorState", target.currentErrorState);
    H.putSerializable(state, "hub", target.hub);
    H.putParcelableArrayList(state, "adapterItems", target.adapterItems);
    H.putParcelableArrayList(state, "deviceWithOriginList", target.deviceWithOriginList);
    H.putString(state, "manuallyAddedDeviceId", target.manuallyAddedDeviceId);
    H.putSerializable(state, "supportInformation", target.supportInformation);
  }
}
