/*
 * Lists the view operations the hub selection presenter drives: scan animation and progress,
 * Bluetooth state, the highlighted hub icon, the unsupported-hub notice and moving to the next
 * step.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.presentation;

import com.bratelor.android.gse_v2.fragment.hub_selection.model.HubSelectionIcon;

public interface HubSelectionPresentation {
  void startScanAnimation();
  void stopScanAnimation();
  void setBluetoothAvailable(boolean hasLocationPermissions);
  void showSelectedIcon(HubSelectionIcon selected);
  void showBluetoothDisabled();
  void showUnsupportedHub();
  void navigateToNextStep();
  void showScanProgress();
}
