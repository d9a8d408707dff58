/*
 * Security panel commands, each pairing the command string sent to the device with the panel state
 * shown while that command is in progress.
 */
package com.bratelor.android.dashboard.model.main.homesecurity;

public enum Action {

  ARM_STAY("armStay", SecuritySystemPanelState.ARMING_STAY),
  ARM_AWAY("armAway", SecuritySystemPanelState.ARMING_AWAY),
  DISARM("disarm", SecuritySystemPanelState.DISARMING),
  /**
   * Has the same command and intermediate state as ARM_AWAY, so only the constant itself tells the
   * two apart.
   */
  QUICK_EXIT("armAway", SecuritySystemPanelState.ARMING_AWAY);

  private final String deviceCommand;
  private final SecuritySystemPanelState state;

  Action(String deviceCommand, SecuritySystemPanelState state) {
    this.deviceCommand = deviceCommand;
    this.state = state;
  }

  public String getDeviceCommand() {
    return deviceCommand;
  }

  public SecuritySystemPanelState getIntermediateState() {
    return state;
  }
}
