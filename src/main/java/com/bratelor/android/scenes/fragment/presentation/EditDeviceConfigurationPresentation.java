/*
 * Defines the view operations a screen for editing one device configuration must provide to its
 * presenter. These cover rendering the setting item list, title and messages, and opening level,
 * colour and colour temperature pickers. They also cover prompting for the switch to be on,
 * showing the capability sheet and the unsaved-changes dialog, and handing back a result or
 * closing.
 */
package com.bratelor.android.scenes.fragment.presentation;

import android.view.View;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;
import com.bratelor.android.scenes.model.CapabilityBottomSheetArguments;
import com.bratelor.android.scenes.model.EditConfigurationResult;
import com.bratelor.android.scenes.model.setting_item.SettingItem;
import com.bratelor.android.scenes.model.setting_item.device_setting_item.SwitchValueSettingItem;

import java.util.List;

public interface EditDeviceConfigurationPresentation extends StringAwarePresentation {

  void showSettingItems(List<SettingItem> settingItems);

  void showMessageWithAction(String message, View.OnClickListener action);

  void setTitle(String label);

  void showColorPicker(String title, int initialColor);

  void showLevelPicker(String title, int level, int min, int max);

  void showColorPickerWithTitle(String title, int initialColor);

  void showLevelPickerWithTitle(String label, int level, int min, int max);

  void showColorTemperaturePicker(String label, int temperature, int min, int max);

  void showColorTemperatureSlider(String title, int temperature, int min, int max);

  /**
   * Both prompt for the switch to be on: the presenter calls this one before opening the
   * capability sheet, and the ForClick variant before opening a setting editor.
   */
  void showSwitchOnRequired();

  void showSwitchOnRequiredForClick();

  void showCapabilityBottomSheet(CapabilityBottomSheetArguments sheetArguments);

  void updateSwitchValueItem(SwitchValueSettingItem switchValueSettingItem);

  void showNoSettingsError();

  void showUnsavedChangesDialog();

  void returnResult(EditConfigurationResult result);

  void closeScreen();
}
