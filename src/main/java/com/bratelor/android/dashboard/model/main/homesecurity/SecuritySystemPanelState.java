/*
 * Panel states; SecuritySystemButtonState.buttonsFor maps each one to its buttons.
 */
package com.bratelor.android.dashboard.model.main.homesecurity;

public enum SecuritySystemPanelState {
  ARMED_STAY, ARMED_AWAY, ARMING_STAY, ARMING_AWAY, DISARMING, DISARMED, ALARM, UNKNOWN, ERROR
}
