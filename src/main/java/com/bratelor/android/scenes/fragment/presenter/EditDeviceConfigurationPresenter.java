/*
 * Drives the screen that edits one device configuration within a scene. The constructor picks the
 * configuration's main component and turns its capabilities into a working list laid out as a
 * header, one item per device setting, then an add item. Adding through the capability sheet and
 * pickers, editing through pickers, and removing with undo all mutate that list and re-render it.
 * Editors and the add sheet are blocked while a switch item is off; the blocked click is
 * remembered and replayed by enableSwitchAndContinue. On done, the list is folded back into a
 * configuration, which is returned only if it differs.
 */
package com.bratelor.android.scenes.fragment.presenter;

import android.annotation.SuppressLint;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.scenes.adapter.EditDeviceConfigurationAdapter;
import com.bratelor.android.scenes.fragment.presentation.EditDeviceConfigurationPresentation;
import com.bratelor.android.scenes.model.CapabilityBottomSheetArguments;
import com.bratelor.android.scenes.model.EditConfigurationResult;
import com.bratelor.android.scenes.model.setting.ColorSetting;
import com.bratelor.android.scenes.model.setting.ColorTemperatureSetting;
import com.bratelor.android.scenes.model.setting.DeviceSetting;
import com.bratelor.android.scenes.model.setting.SwitchLevelSetting;
import com.bratelor.android.scenes.model.setting.SwitchStateSetting;
import com.bratelor.android.scenes.model.setting.UnknownSetting;
import com.bratelor.android.scenes.model.setting_item.AddSettingItem;
import com.bratelor.android.scenes.model.setting_item.HeaderSettingItem;
import com.bratelor.android.scenes.model.setting_item.SettingItem;
import com.bratelor.android.scenes.model.setting_item.device_setting_item.DeviceSettingItem;
import com.bratelor.android.scenes.model.setting_item.device_setting_item.SwitchValueSettingItem;
import com.bratelor.android.scenes.util.DeviceConfigurationUtil;
import com.bratelor.android.scenes.util.DeviceSettingItemUtil;
import com.bratelor.android.scenes.util.SceneUiUtil;
import com.bratelor.android.scenes.util.SceneUtil;

import icepick.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import fenrero.models.scenes.Capability;
import fenrero.models.scenes.DeviceComponent;
import fenrero.models.scenes.DeviceConfiguration;

public class EditDeviceConfigurationPresenter
    extends BaseFragmentPresenter<EditDeviceConfigurationPresentation>
    implements EditDeviceConfigurationAdapter.DeviceSettingClickListener {

  String label;
  /**
   * May be null when the configuration has no icon; it is passed into every setting item this
   * presenter creates.
   */
  String iconUrl;
  DeviceConfiguration deviceConfiguration;
  DeviceComponent component;
  /**
   * These are the main component's capabilities only. Both lists are wrapped unmodifiable and
   * fixed for the presenter's life, and originalSettings is the baseline hasChanges compares
   * against.
   */
  List<Capability> capabilities;
  List<DeviceSetting> originalSettings;
  @State ArrayList<SettingItem> newSettingItems;
  /**
   * The item whose picker is open. The update methods replace it and then clear it, so a picker
   * result with no chosen item is ignored.
   */
  @State DeviceSettingItem chosenDeviceSettingItem;
  /**
   * Remembers a click blocked by the switch being off so enableSwitchAndContinue can replay it; a
   * pending item click takes precedence over a pending sheet open.
   */
  @State boolean pendingShowBottomSheetClick;
  @State SettingItem pendingSettingItemClick;

  @Inject
  public EditDeviceConfigurationPresenter(
      final EditDeviceConfigurationPresentation view,
      final DeviceConfiguration deviceConfiguration) {
    super(view);
    label = deviceConfiguration.getLabel().or(deviceConfiguration.getName());
    iconUrl = deviceConfiguration.getIconUrl().orNull();
    this.deviceConfiguration = deviceConfiguration;
    this.component = DeviceConfigurationUtil.findMainComponent(deviceConfiguration.getComponents());
    this.capabilities = Collections.unmodifiableList(this.component.getCapabilities());
    this.originalSettings = Collections.unmodifiableList(SceneUtil.toDeviceSettings(capabilities));

    // The header must stay first and the add item last, because getInsertionIndex and
    // addSettingItem rely on device items sitting between them.
    newSettingItems = new ArrayList<>();
    newSettingItems.add(new HeaderSettingItem(getView().getString(R.string.device_capabilities_header),
        getView().getString(R.string.device_capabilities_message)));
    newSettingItems.addAll(DeviceSettingItemUtil.createSettingItems(SceneUtil.toDeviceSettings(capabilities), iconUrl));
    newSettingItems.add(new AddSettingItem());
  }

  @Override
  public void onViewCreated() {
    super.onViewCreated();
    // We need to update the view with the current items
    notifyItemsChanged();
  }

  @Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    getView().setTitle(label);
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // With unsaved changes, the dialog is shown and the event is consumed; otherwise the
        // default home handling runs.
        return confirmDiscardChanges() ||  super.onOptionsItemSelected(item);
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Returns true when the back press was consumed by showing the unsaved-changes dialog.
   */
  public boolean onBackPressed() {
    return confirmDiscardChanges();
  }

  public void updateSwitchLevelSetting(int level) {
    // Replaces the item whose picker was opened by showSettingItemEditor with one holding the new
    // level, then forgets it; the add variant below inserts a new item instead.
    replaceSettingItem(chosenDeviceSettingItem, DeviceSettingItemUtil.createSettingItem(new SwitchLevelSetting(level), iconUrl));
    chosenDeviceSettingItem = null;
  }

  public void addSwitchLevelSetting(int level) {
    addSettingItem(DeviceSettingItemUtil.createSettingItem(new SwitchLevelSetting(level), iconUrl));
  }

  public void onSwitchLevelCancelled() {
  }

  public void updateColorSetting(int color) {
    replaceSettingItem(chosenDeviceSettingItem, DeviceSettingItemUtil.createSettingItem(new ColorSetting(color), iconUrl));
    chosenDeviceSettingItem = null;
  }

  public void addColorSetting(int color) {
    addSettingItem(DeviceSettingItemUtil.createSettingItem(new ColorSetting(color), iconUrl));
  }

  public void updateColorTemperatureSetting(int temperature) {
    replaceSettingItem(chosenDeviceSettingItem, DeviceSettingItemUtil.createSettingItem(new ColorTemperatureSetting(temperature), iconUrl));
    chosenDeviceSettingItem = null;
  }

  public void addColorTemperatureSetting(int temperature) {
    addSettingItem(DeviceSettingItemUtil.createSettingItem(new ColorTemperatureSetting(temperature), iconUrl));
  }

  public void onColorTemperatureCancelled() {
  }

  /**
   * Requires a switch item in the list, since get() throws on an absent Optional. After turning it
   * on, replays at most one blocked action, the item click first, and clears its flag. The replay
   * now opens the editor because the switch is enabled, so it is not deferred again.
   */
  public void enableSwitchAndContinue() {
    SwitchValueSettingItem switchValueSettingItem = (SwitchValueSettingItem) findDeviceSettingItem(Capability.Type.SWITCH, newSettingItems).get();
    switchValueSettingItem.setEnabled(true);
    getView().updateSwitchValueItem(switchValueSettingItem);
    if (pendingSettingItemClick != null) {
      onSettingItemClicked(pendingSettingItemClick);
      pendingSettingItemClick = null;
    } else if (pendingShowBottomSheetClick) {
      showAddCapabilitySheet();
      pendingShowBottomSheetClick = false;
    }
  }

  public void onDoneClicked() {
    // An empty device-setting list is rejected with an error instead of saving a configuration
    // with no settings.
    if (hasNoSettings()) {
      getView().showNoSettingsError();
    } else {
      saveConfiguration();
    }
  }

  public void returnConfigurationResult() {
    getView().returnResult(createEditResult());
  }

  /**
   * Level and colour temperature open pickers with defaults (level 50 in 0 to 100, temperature
   * 4600 in 2700 to 6500), and the add methods insert the chosen value. A switch is added directly
   * as on, and any other type as an unknown setting.
   */
  public void addSettingForCapability(Capability.Type capabilityType) {
    switch (capabilityType) {
      case SWITCH_LEVEL:
        getView().showLevelPickerWithTitle(label, 50, 0, 100);
        break;
      case COLOR_CONTROL:
        getView().showColorPickerWithTitle(getView().getString(R.string.color_wheel), SceneUiUtil.defaultColor);
        break;
      case COLOR_TEMPERATURE:
        getView().showColorTemperaturePicker(label, 4600, 2700, 6500);
        break;
      case SWITCH:
        addSettingItem(DeviceSettingItemUtil.createSettingItem(new SwitchStateSetting(true), iconUrl));
        break;
      default:
        addSettingItem(DeviceSettingItemUtil.createSettingItem(new UnknownSetting(), iconUrl));
        break;
    }
    notifyItemsChanged();
  }

  @Override
  @SuppressLint("SwitchIntDef")
  public void onSettingClick(SettingItem item) {
    onSettingItemClicked(item);
  }

  /*default*/ void addSettingItem(SettingItem settingItem) {
    // Works on a copy first so the new item's sorted position can be found before the displayed
    // list changes.
    List<SettingItem> pendingSettingItems = new ArrayList<>(newSettingItems);
    pendingSettingItems.add(settingItem);

    List<DeviceSetting> newDeviceSettings = new ArrayList<>(DeviceSettingItemUtil.toDeviceSettings(pendingSettingItems));
    // Settings related to the new one are dropped from both the working copy and newSettingItems
    // before ordering, so the index is computed on the list the item will actually join.
    removeDependentSettings((DeviceSettingItem) settingItem, newDeviceSettings);

    List<DeviceSetting> capabilityOrder = SceneUtil.sortSettings(capabilities, newDeviceSettings);
    int index = capabilityOrder.indexOf(DeviceSettingItemUtil.toDeviceSetting((DeviceSettingItem) settingItem));
    // Offset by the items that precede the device settings
    index += getInsertionIndex();

    // Example: sorted settings [switch, level, colour] put a new colour at 2; adding one header
    // gives 3, just before the add item.
    newSettingItems.add(index, settingItem);
    notifyItemsChanged();
  }

  /*default*/ List<Capability.Type> getSelectedCapabilityTypes() {
    // Collects the type of each device setting item in list order; header and add items are
    // skipped.
    List<Capability.Type> capabilityTypes = new ArrayList<>();
    for (SettingItem settingItem : newSettingItems) {
      if (settingItem instanceof DeviceSettingItem) {
        DeviceSettingItem deviceSettingItem = (DeviceSettingItem) settingItem;
        capabilityTypes.add(deviceSettingItem.getSetting().getType());
      }
    }
    return capabilityTypes;
  }

  /*default*/ List<Capability.Type> getAvailableCapabilityTypes() {
    // Example: capabilities [SWITCH, SWITCH_LEVEL, COLOR_CONTROL] with a switch item present yield
    // [SWITCH_LEVEL, COLOR_CONTROL]. UNKNOWN capabilities are never offered.
    List<Capability.Type> capabilityTypes = new ArrayList<>();
    List<Capability.Type> selectedCapabilityTypes = new ArrayList<>();
    for (SettingItem settingItem : newSettingItems) {
      if (settingItem instanceof DeviceSettingItem) {
        DeviceSettingItem deviceSettingItem = (DeviceSettingItem) settingItem;
        selectedCapabilityTypes.add(deviceSettingItem.getSetting().getType());
      }
    }

    for (Capability capability : capabilities) {
      if (!selectedCapabilityTypes.contains(capability.getType()) &&
          capability.getType() != Capability.Type.UNKNOWN) {
        capabilityTypes.add(capability.getType());
      }
    }

    return capabilityTypes;
  }

  /*default*/ List<SettingItem> createSettingItemsFor(final DeviceSettingItem deviceSettingItem,
      final List<DeviceSetting> deviceSettings) {
    // Builds fresh items for each setting whose type SceneUtil lists as related to the given
    // item's type; this local list shadows the field of the same name.
    List<SettingItem> newSettingItems = new ArrayList<>();
    List<Capability.Type> dependentCapabilityTypes = SceneUtil.getRelatedTypes(DeviceSettingItemUtil.toDeviceSetting(deviceSettingItem).getType());
    for (DeviceSetting newSetting : deviceSettings) {
      if (dependentCapabilityTypes.contains(newSetting.getType())) {
        newSettingItems.add(DeviceSettingItemUtil.createSettingItem(newSetting, iconUrl));
      }
    }
    return newSettingItems;
  }

  /*default*/ List<DeviceSetting> getDeviceSettings() {
    return DeviceSettingItemUtil.toDeviceSettings(newSettingItems);
  }

  /*default*/ EditConfigurationResult createEditResult() {
    return new EditConfigurationResult(deviceConfiguration);
  }

  /*default*/ Optional<SettingItem> findSettingItem(String key) {
    // Returns the first item whose key equals the given key, or absent if none does.
    for (SettingItem item : newSettingItems) {
      if (item.getKey().equals(key)) {
        return Optional.of(item);
      }
    }
    return Optional.absent();
  }

  /*default*/ Optional<DeviceSettingItem> findDeviceSettingItem(Capability.Type capabilityType, List<SettingItem> sourceSettingItems) {
    // Returns the first device setting item of the given type, so with duplicates only the
    // earliest is found.
    for (SettingItem item : sourceSettingItems) {
      if (item instanceof DeviceSettingItem && ((DeviceSettingItem) item).getSetting().getType() == capabilityType) {
        return Optional.of((DeviceSettingItem) item);
      }
    }
    return Optional.absent();
  }

  /*default*/ int getInsertionIndex() {
    // Returns how many items precede the device settings: the index of the first device or add
    // item, for example 1 for [header, switch, add], or the list size if neither exists.
    for (SettingItem item : newSettingItems) {
      if (item instanceof DeviceSettingItem || item instanceof AddSettingItem) {
        return newSettingItems.indexOf(item);
      }
    }
    return newSettingItems.size();
  }

  @SuppressLint("SwitchIntDef")
  /*default*/ void onSettingItemClicked(SettingItem settingItem) {
    // Clicks are resolved by key against the current list, so an item no longer present is
    // ignored; item types not listed below do nothing.
    final SettingItem sourceSettingItem = findSettingItem(settingItem.getKey()).orNull();
    if (sourceSettingItem != null) {
      switch (sourceSettingItem.getItemType()) {
        // Device setting item types
        case SettingItem.ITEM_TYPE_COLOR_DEVICE_SETTING_ITEM:
        case SettingItem.ITEM_TYPE_SWITCH_DEVICE_SETTING_ITEM:
        case SettingItem.ITEM_TYPE_TEXT_DEVICE_SETTING_ITEM:
        case SettingItem.ITEM_TYPE_UNKNOWN:
          showSettingItemEditor((DeviceSettingItem) settingItem);
          break;
        // Add setting item type
        case SettingItem.ITEM_TYPE_ADD:
          showAddCapabilitySheet();
          break;
        default:
          break;
      }
    }
  }

  /*default*/ boolean hasChanges() {
    // List.equals compares element by element in order, so a different ordering of the same
    // settings also counts as a change.
    return !DeviceSettingItemUtil.toDeviceSettings(newSettingItems).equals(originalSettings);
  }

  /*default*/ void showSettingItemEditor(DeviceSettingItem deviceSettingItem) {
    // With the switch off, the click is stored for enableSwitchAndContinue and the user is
    // prompted instead.
    if (isSwitchTurnedOff()) {
      pendingSettingItemClick = deviceSettingItem;
      getView().showSwitchOnRequiredForClick();
      return;
    }
    DeviceSetting deviceSetting = deviceSettingItem.getSetting();
    // This is set before the type switch so the matching update method can apply the picker's
    // result. Other types open no editor, but the item is still recorded as chosen.
    chosenDeviceSettingItem = deviceSettingItem;
    switch (deviceSetting.getType()) {
      case SWITCH_LEVEL:
        getView().showLevelPicker(label, ((SwitchLevelSetting) deviceSetting).getLevel(), 0, 100);
        break;
      case COLOR_CONTROL:
        getView().showColorPicker(label, ((ColorSetting) deviceSetting).getColor());
        break;
      case COLOR_TEMPERATURE:
        getView().showColorTemperatureSlider(label, ((ColorTemperatureSetting) deviceSetting).getTemperature(), 2700, 6500);
        break;
      default:
        break;
    }
  }

  /*default*/ void removeDependentSettings(DeviceSettingItem deviceSettingItem, List<DeviceSetting> deviceSettings) {
    // A copy is passed so createSettingItemsFor sees the settings before removal; removal from
    // both lists relies on equals matching the freshly built items.
    List<SettingItem> dependentSettingItems = createSettingItemsFor(deviceSettingItem, new ArrayList<>(deviceSettings));
    deviceSettings.removeAll(DeviceSettingItemUtil.toDeviceSettings(dependentSettingItems));
    newSettingItems.removeAll(dependentSettingItems);
  }

  /*default*/ void saveConfiguration() {
    DeviceConfiguration newConfiguration = SceneUtil.withSettings(deviceConfiguration, component, getDeviceSettings());
    // An unchanged configuration closes the screen without a result; otherwise both the old and
    // new configurations are returned.
    if (deviceConfiguration.equals(newConfiguration)) {
      getView().closeScreen();
    } else {
      getView().returnResult(new EditConfigurationResult(deviceConfiguration, newConfiguration));
    }
  }

  /*default*/ void showAddCapabilitySheet() {
    // The available types are computed before the switch check but only used when the sheet opens;
    // an empty list swaps the message for the all-set text.
    List<Capability.Type> availableCapabilityTypes = getAvailableCapabilityTypes();
    if (isSwitchTurnedOff()) {
      pendingShowBottomSheetClick = true;
      getView().showSwitchOnRequired();
    } else {
      getView().showCapabilityBottomSheet(
          new CapabilityBottomSheetArguments(
              availableCapabilityTypes,
              getSelectedCapabilityTypes(),
              iconUrl,
              availableCapabilityTypes.isEmpty() ? getView().getString(R.string.device_all_capabilities_set) : getView().getString(R.string.device_available_capabilities_message)));
    }
  }

  /*default*/ boolean isSwitchTurnedOff() {
    // False when there is no switch item at all, so devices without a switch are never blocked.
    Optional<DeviceSettingItem> switchValueSettingItem = findDeviceSettingItem(Capability.Type.SWITCH, newSettingItems);
    return switchValueSettingItem.isPresent() &&
        !((SwitchValueSettingItem) switchValueSettingItem.get()).getEnabled();
  }

  /*default*/ boolean hasNoSettings() {
    return getDeviceSettings().isEmpty();
  }

  /*default*/ boolean confirmDiscardChanges() {
    // True means the caller's navigation is consumed while the dialog decides.
    if (hasChanges()) {
      getView().showUnsavedChangesDialog();
      return true;
    } else {
      return false;
    }
  }

  /*default*/ void showUndoRemoveSnackbar(final DeviceSettingItem settingItem, final int deleteIndex) {
    // The message is the removal template filled with the item's attribute name string.
    String snackbarMessage = String.format(getView().getString(R.string.device_removed_item), getView().getString(settingItem.getAttributeId()));
    getView().showMessageWithAction(snackbarMessage, new View.OnClickListener() {
      @Override public void onClick(View view) {
        restoreSettingItem(settingItem, deleteIndex);
      }
    });
  }

  /*default*/ void restoreSettingItem(DeviceSettingItem settingItem, int insertIndex) {
    newSettingItems.add(insertIndex, settingItem);
    notifyItemsChanged();
  }

  public void removeSettingItem(DeviceSettingItem item) {
    // The index is captured before removal so the undo action can put the item back where it was.
    int deleteIndex = newSettingItems.indexOf(item);
    newSettingItems.remove(item);
    notifyItemsChanged();
    showUndoRemoveSnackbar(item, deleteIndex);
  }

  /*default*/ void notifyItemsChanged() {
    getView().showSettingItems(newSettingItems);
  }

  /*default*/ void replaceSettingItem(SettingItem previousItem, SettingItem newItem) {
    // A null item, such as a picker result with no chosen item, is ignored. An item no longer in
    // the list is also left alone without re-rendering.
    if (previousItem == null || newItem == null) {
      return;
    }
    int settingIndex = newSettingItems.indexOf(previousItem);
    if (settingIndex != -1) {
      newSettingItems.remove(settingIndex);
      newSettingItems.add(settingIndex, newItem);
      getView().showSettingItems(newSettingItems);
    }
  }

  public void onCancelClicked() {
    getView().closeScreen();
  }

  public void onColorPickerCancelled() {
  }
}
