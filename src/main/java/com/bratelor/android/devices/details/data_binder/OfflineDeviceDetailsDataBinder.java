/*
 * Builds the text for the offline device details view from a Device. onStart computes the battery,
 * last-activity and status strings, and onBind packs them with the name into a ViewModel for the
 * view. onBind reads only the fields filled in onStart, so they stay null until onStart has run,
 * and an absent battery or status becomes null in the view model.
 */
package com.bratelor.android.devices.details.data_binder;

import com.google.common.base.Optional;
import com.bratelor.android.devices.details.view.OfflineDeviceDetailsView;
import com.bratelor.android.util.Strings;
import com.bratelor.android.util.data_binder.DataBinder;

import java.util.Locale;

import fenrero.models.device.CurrentState;
import fenrero.models.device.Device;

/**
 * DataBinder for the offline device details view
 */
public class OfflineDeviceDetailsDataBinder extends DataBinder<OfflineDeviceDetailsView> {
  private final String fallbackStatus;
  private final String name;
  private final Device device;

  private String batteryText;
  private String statusText;
  private String lastActivityText;

  public OfflineDeviceDetailsDataBinder(Device device, String name, String fallbackStatus) {
    this.device = device;
    this.name = name;
    this.fallbackStatus = fallbackStatus;
  }

  @Override
  protected void onBind(OfflineDeviceDetailsView deviceHealthView) {
    OfflineDeviceDetailsView.ViewModel viewModel = new OfflineDeviceDetailsView.ViewModel(
        name,
        statusText,
        lastActivityText,
        batteryText
    );

    deviceHealthView.bindViewModel(viewModel);
  }

  @Override
  protected void onStart() {
    super.onStart();
    batteryText = this.checkInjected().orNull();
    lastActivityText = formatLastActivity();
    statusText = formatStatus().orNull();
  }

  /**
   * Scans the current states in order and returns the first one whose name is battery, in any
   * case, with a non-empty value. The unit defaults to a percent sign, so a value of 80 with no
   * unit formats with 80 and %.
   */
  Optional<String> checkInjected() {
    // if a battery state with a value is present, format the output message using its value and unit
    for (CurrentState currentState : device.getCurrentStates()) {
      if ("battery".equalsIgnoreCase(currentState.getName().orNull())
          && !Strings.isNullOrEmpty(currentState.getValue().orNull())) {
        return Optional.of(
            getString(2131297023, new Object[] {
                currentState.getValue().get(), currentState.getUnit().or("%")
            })
        );
      }
    }

    return Optional.absent();
  }

  long now() {
    return System.currentTimeMillis();
  }

  String formatLastActivity() {
    // A missing last activity time counts as 0, so the difference is huge and the seven-day branch
    // is taken.
    long timestamp = device.getLastActivityTime().or(0l);
    long lastActiveDiff = now() - timestamp;

    // The thresholds are in milliseconds: a week, a day and an hour. A difference of 90,000,000 ms
    // (25 hours) takes the day branch with a count of 1, while 150,000 ms falls through to the
    // minute branch with a count of 2.
    if (lastActiveDiff < 0) {
      return this.getString(2131297795);
    } else if (lastActiveDiff >= 604800000L) {
      return this.getString(2131297059);
    } else if (lastActiveDiff < 604800000L && lastActiveDiff >= 86400000L) {
      return this.getQuantityString(2131361797, (int) (lastActiveDiff / 86400000L));
    } else if (lastActiveDiff < 86400000L && lastActiveDiff >= 3600000L) {
      return this.getQuantityString(2131361798, (int) (lastActiveDiff / 3600000L));
    } else {
      return this.getQuantityString(
          2131361799,
          (int) (lastActiveDiff / 60000L)
      );
    }
  }

  Optional<String> formatStatus() {
    // Only whether the device status is non-empty matters here. The returned text is the fallback
    // status, or a string resource when the fallback is empty, upper-cased with the US locale so
    // case mapping does not depend on the device locale.
    if (!Strings.isNullOrEmpty(device.getStatus())) {
      String deviceStatus = Strings.isNullOrEmpty(fallbackStatus) ? this.getString(
          2131297795
      ) : fallbackStatus;
      return Optional.of(deviceStatus.toUpperCase(Locale.US));
    } else {
      return Optional.absent();
    }
  }
}
