/*
 * Declares what the device details activity presenter asks of its view: title updates, showing or
 * hiding details, closing the screen, and navigating home.
 */
package com.bratelor.android.devices.details.activity.presentation;

import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;

public interface DeviceDetailsActivityPresentation {
  void setTitle(String deviceName);
  boolean isDetailsVisible();
  void hideDetails();
  void showDetails(DeviceDetailsArguments deviceDetailsArguments);
  void closeScreen();
  boolean isTaskRoot();
  void navigateToHome();
}
