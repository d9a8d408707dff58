/*
 * Drives the hub selection screen. It tracks the chosen HubSelectionIcon, starts the scan
 * animation on resume and stops it on pause, and reacts to Bluetooth adapter state broadcasts. On
 * continue it chooses between scan progress, a Bluetooth-disabled prompt and an unsupported-hub
 * message, and in that step only SH_2018 can reach scan progress. The chosen icon goes to
 * SelectedHubTypeProvider on each selection and again on continue, and it survives recreation
 * through its @State field.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.presenter;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.gse_v2.bluetooth.adapter.BleScanningFactory;
import com.bratelor.android.gse_v2.fragment.hub_selection.adapter.HubSelectionAdapter;
import com.bratelor.android.gse_v2.fragment.hub_selection.model.HubSelectionIcon;
import com.bratelor.android.gse_v2.fragment.hub_selection.presentation.HubSelectionPresentation;
import com.bratelor.android.gse_v2.provider.SelectedHubTypeProvider;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import icepick.State;

import javax.inject.Inject;

public class HubSelectionPresenter extends BaseFragmentPresenter<HubSelectionPresentation> implements HubSelectionAdapter.OnItemSelectListener {

  private final BleScanningFactory bleScanningFactory;
  private final FeatureToggle featureToggle;
  private final SelectedHubTypeProvider selectedHubTypeProvider;

  /**
   * Icepick saves and restores this field; it stays null until it is restored, selected or
   * defaulted in onCreate.
   */
  @State HubSelectionIcon hubSelectionIcon;

  @Inject
  public HubSelectionPresenter(final HubSelectionPresentation view,
      final BleScanningFactory bleScanningFactory,
      final FeatureToggle featureToggle,
      final SelectedHubTypeProvider selectedHubTypeProvider) {
    super(view);
    this.bleScanningFactory = bleScanningFactory;
    this.featureToggle = featureToggle;
    this.selectedHubTypeProvider = selectedHubTypeProvider;
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // Keeps a value already set, such as one restored from saved state, and otherwise defaults to
    // SH_2018, so the view always receives an icon to highlight.
    hubSelectionIcon = hubSelectionIcon != null ? hubSelectionIcon : HubSelectionIcon.SH_2018;
    getView().showSelectedIcon(hubSelectionIcon);
  }

  @Override public void onIconSelected(HubSelectionIcon item) {
    this.hubSelectionIcon = item;
    // The type is published on every tap, not only on continue.
    selectedHubTypeProvider.setSelectedHubType(hubSelectionIcon);
    getView().showSelectedIcon(item);
  }

  @Override
  public void onFooterClick() {
    getView().navigateToNextStep();
  }

  @Override
  public void onPause() {
    super.onPause();
    stopScanning();
  }

  @Override
  public void onResume() {
    super.onResume();
    startScanning();
  }

  public void onBluetoothStateChanged(Intent intent) {
    // A missing extra falls back to ERROR, which is ignored like any state other than ON or OFF,
    // such as the turning-on state.
    switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
      case BluetoothAdapter.STATE_ON:
        getView().setBluetoothAvailable(true);
        getView().showScanProgress();
        break;
      case BluetoothAdapter.STATE_OFF:
        getView().showBluetoothDisabled();
        break;
      default:
        break;
    }
  }

  void stopScanning() {
    getView().stopScanAnimation();
  }

  /**
   * A null selection counts as no hub. For example, with SH_2015 selected, the type is stored and
   * showUnsupportedHub is called whatever the Bluetooth state.
   */
  public void onContinue() {
    if (hubSelectionIcon == null) {
      hubSelectionIcon = HubSelectionIcon.NO_HUB;
    }
    selectedHubTypeProvider.setSelectedHubType(hubSelectionIcon);
    if (hubSelectionIcon == HubSelectionIcon.SH_2018) {
      // For SH_2018, the result depends on whether the scanning factory reports Bluetooth as
      // enabled.
      if (bleScanningFactory.isEnabled()) {
        getView().showScanProgress();
      } else {
        getView().showBluetoothDisabled();
      }
    } else {
      getView().showUnsupportedHub();
    }
  }

  public boolean isScanningSupported() {
    return bleScanningFactory.enable();
  }

  void startScanning() {
    getView().startScanAnimation();
  }
}
