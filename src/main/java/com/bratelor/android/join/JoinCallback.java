/*
 * Receives join and replace outcomes, errors and messages for display.
 */
package com.bratelor.android.join;

import fenrero.models.device.Device;

public interface JoinCallback {
  void onJoinCancelled();

  void onDeviceJoined(Device device);

  void showError(String message);

  void showMessage(String message);
}
