/*
 * Supplies the page title and the screen-view tracking for a device's preferences page, built from
 * a Device and an optional title override.
 */
package com.bratelor.android.devicepreferences;

import android.app.Activity;

import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.pages.BaseFlow;

import fenrero.models.device.Device;
import fenrero.models.smartapp.Page;
import fenrero.models.user.User;

public final class DevicePrefsFlow extends BaseFlow {
  private final Device device;

  /**
   * If set, used as the actionBarTitle.
   * Otherwise the device label is used if it exists, and finally the device name.
   */
  private final String actionBarTitleOverride;

  public DevicePrefsFlow(Device device, String actionBarTitleOverride) {
    this.device = device;
    this.actionBarTitleOverride = actionBarTitleOverride;
  }

  @Override
  public String getTitle() {
    // With no override, a label of "Kitchen lamp" and a name of "Lamp" give "Kitchen lamp"; with
    // the label absent, the title is "Lamp". device is only read when the override is null.
    if (actionBarTitleOverride != null) {
      return actionBarTitleOverride;
    } else {
      return device.getLabel().isPresent() ? device.getLabel().get() : device.getName();
    }
  }

  @Override
  public void logAnalyitcsScreenView(Activity activity, Page page, User user) {
    // Always sends the device name, never the label or the override, so the tracked screen stays
    // the same when the shown title differs.
    Smartlytics.trackScreen(activity, "Device: %s; preferences", device.getName());
  }

  public Device getDevice() {
    return device;
  }
}
