/*
 * Presents the details of one security hub device and routes the user to option screens for it.
 * The device comes from the arguments at construction and is kept across state loss through the
 * Icepick @State field. It is replaced whenever a device-editing screen returns RESULT_OK, and
 * onResume then redraws the summary, voice and chime details from whichever device is current.
 * onViewCreated enables the save, chime and zone controls according to the device's zone type.
 * Each options click builds DeviceLocationOptionsArguments from the current device, an options
 * type and a save-option flag.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;

import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityConfigurationDeviceDetailsPresentation;
import com.bratelor.android.adt.securitymanager.model.DeviceLocationOptionsArguments;
import com.bratelor.android.adt.securitymanager.model.DeviceLocationOptionsArguments.DeviceOptionsType;
import com.bratelor.android.adt.securitymanager.model.SecurityConfigurationDeviceDetailsArguments;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import icepick.State;

import javax.inject.Inject;

import fenrero.models.adt.securitymanager.SecurityManagerChimeOptions;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;
import fenrero.models.adt.securitymanager.SecurityManagerVoiceOptions;

public class SecurityConfigurationDeviceDetailsPresenter extends BaseFragmentPresenter<SecurityConfigurationDeviceDetailsPresentation> {

  /**
   * Saved and restored by the Icepick injector. onActivityResult replaces it, so the next onResume
   * shows the updated device.
   */
  @State SecurityManagerHubDevice securityManagerHubDevice;
  /**
   * Copied from the arguments once in the constructor. Activity results do not refresh these
   * values; only the device field changes.
   */
  String deviceName, deviceLabel, locationName;

  @Inject
  public SecurityConfigurationDeviceDetailsPresenter(SecurityConfigurationDeviceDetailsPresentation presentation,
      SecurityConfigurationDeviceDetailsArguments arguments) {
    super(presentation);

    this.locationName = arguments.getDevice().getId();
    this.deviceName = arguments.getDevice().getDeviceName();
    this.deviceLabel = arguments.getLocationId();
    this.securityManagerHubDevice = arguments.getDevice().getHubDevice();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // request codes of the screens that return an updated device
    switch (requestCode) {
      // Both codes take the same path. On RESULT_OK the device is replaced from the result
      // intent's security_hub_device extra. Non-OK results, and any other request code, leave the
      // device unchanged.
      case 3730:
        updateDeviceFromResult(resultCode, data);
        break;
      case 4000:
        updateDeviceFromChimeResult(resultCode, data);
        break;
      default:
        break;
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);

    getView().showErrorMessage(locationName);
  }

  @Override
  public void onResume() {
    super.onResume();

    getView().showDeviceSummary(securityManagerHubDevice);
    showDeviceDetails(securityManagerHubDevice);
  }

  @Override
  public void onViewCreated() {
    super.onViewCreated();

    getView().showDeviceName(deviceName, securityManagerHubDevice);

    // Example: PERIMETER enables save, chime and the zone control. NO_ZONE_TYPE and
    // MOMENTARY_OUTPUT disable all three. Any unlisted string disables save and chime but enables
    // the zone control.
    boolean isArmableDevice = isArmableZoneType(securityManagerHubDevice.getZoneType().getValue());
    getView().setSaveEnabled(isArmableDevice);
    getView().setChimeEnabled(isArmableDevice);
    getView().setZoneEnabled(!isNoZoneType(securityManagerHubDevice.getZoneType().getValue()));

  }

  /**
   * Matches exact, case-sensitive strings. A switch on a null String throws NullPointerException,
   * so the zone type value must be non-null.
   */
  boolean isArmableZoneType(String zoneType) {
    switch (zoneType) {
      case "PERIMETER":
      case "ENTRY_EXIT":
      case "NO_RESPONSE":
        return true;
      default:
        return false;
    }
  }

  /**
   * Zone types for which no zone can be chosen. onViewCreated disables the zone control for them.
   */
  boolean isNoZoneType(String zoneType) {
    switch (zoneType) {
      case "NO_ZONE_TYPE":
      case "MOMENTARY_OUTPUT":
        return true;
      default:
        return false;
    }
  }

  /**
   * Treats both null and the empty string as blank. This lets callers pass orNull() results
   * directly.
   */
  boolean isBlank(String value) {
    return TextUtils.isEmpty(value);
  }

  public void onChimeOptionsClicked() {
    // Chime and device options allow saving; location and room options pass false.
    DeviceLocationOptionsArguments arguments = createOptionsArguments(DeviceOptionsType.CHIME,
        securityManagerHubDevice, deviceLabel, true);
    getView().navigateToDeviceLocationOptions(arguments);
  }

  public void onDeviceDetailsClicked() {
    getView().showDevice(securityManagerHubDevice);
  }

  public void onDeviceOptionsClicked() {
    DeviceLocationOptionsArguments arguments = createOptionsArguments(DeviceOptionsType.DEVICE,
        securityManagerHubDevice, deviceLabel, true);
    getView().navigateToDeviceLocationOptions(arguments);
  }

  public void onLocationOptionsClicked() {
    DeviceLocationOptionsArguments arguments = createOptionsArguments(DeviceOptionsType.LOCATION,
        securityManagerHubDevice, deviceLabel, false);
    getView().navigateToDeviceLocationOptions(arguments);
  }

  public void onRoomOptionsClicked() {
    DeviceLocationOptionsArguments arguments = createOptionsArguments(DeviceOptionsType.ROOM,
        securityManagerHubDevice, deviceLabel, false);
    getView().navigateToDeviceLocationOptions(arguments);
  }

  DeviceLocationOptionsArguments createOptionsArguments(DeviceOptionsType type, SecurityManagerHubDevice device,
      String deviceLabel, boolean showSaveOption) {
    return new DeviceLocationOptionsArguments(type, device, deviceLabel, showSaveOption);
  }

  /**
   * isBlank treats an absent voice value and an empty one the same way. get() is reached only when
   * the value is present and non-empty. The chime check tests presence only.
   */
  void showDeviceDetails(SecurityManagerHubDevice device) {
    getView().showDeviceSummary(device);

    final SecurityManagerVoiceOptions voiceLocationName = device.getVoiceLocationName();
    final SecurityManagerVoiceOptions voiceDeviceName = device.getVoiceDeviceName();
    final SecurityManagerVoiceOptions voiceRoomLocation = device.getVoiceRoomName();
    final SecurityManagerChimeOptions chimeOptions = device.getChimeOptions();

    if (isBlank(voiceLocationName.getValue().orNull())) {
      getView().hideProgress();
    } else {
      getView().showLocationName(voiceLocationName.getValue().get());
    }

    if (isBlank(voiceRoomLocation.getValue().orNull())) {
      getView().showSaveError();
    } else {
      getView().showTitle(voiceRoomLocation.getValue().get());
    }

    if (isBlank(voiceDeviceName.getValue().orNull())) {
      getView().showProgress();
    } else {
      getView().showSubtitle(voiceDeviceName.getValue().get());
    }

    if (!chimeOptions.getValue().isPresent()) {
      getView().navigateBack();
    } else {
      getView().showChimeType(chimeOptions.getValue().get());
    }

  }

  void updateDeviceFromChimeResult(int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      // The cast requires the extra to be a SecurityManagerHubDevice, or it throws
      // ClassCastException. The new value is shown on the next onResume.
      securityManagerHubDevice = (SecurityManagerHubDevice) data.getSerializableExtra("security_hub_device");
    }
  }

  /**
   * Handles the other request code exactly the way the chime result is handled.
   */
  void updateDeviceFromResult(int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      securityManagerHubDevice = (SecurityManagerHubDevice) data.getSerializableExtra("security_hub_device");
    }
  }
}
