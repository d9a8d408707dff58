/*
 * Builds a DeviceDetailsFragment with a fixed deviceId on each call, as a Func0 that can be passed
 * around and invoked later.
 */
package com.bratelor.android.things;

import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;

import rx.functions.Func0;

final class DeviceDetailsFragment$FragmentFactory implements Func0<Fragment> {
  final String deviceId;

  DeviceDetailsFragment$FragmentFactory(String deviceId) {
    this.deviceId = deviceId;
  }

  public Fragment call() {
    return createFragment();
  }

  public Fragment createFragment() {
    DeviceDetailsFragment fragment = new DeviceDetailsFragment();
    // The null check runs when a fragment is made, not in the constructor, so a factory created
    // with a null id fails only when called.
    fragment.deviceId = Preconditions.checkNotNull(deviceId, "Device Id must not be null");
    return fragment;
  }
}
