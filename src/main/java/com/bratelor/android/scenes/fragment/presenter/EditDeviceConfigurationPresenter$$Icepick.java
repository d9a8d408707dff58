/*
 * Saves and restores the presenter's four @State fields to and from an Android Bundle, through a
 * helper built with a class-name key prefix and an empty bundler map. restore returns early on a
 * null Bundle, so a first launch keeps the constructor's values. save writes the superclass state
 * first, while restore sets the fields before delegating upward.
 */
package com.bratelor.android.scenes.fragment.presenter;

import android.os.Bundle;

import com.bratelor.android.scenes.model.setting_item.SettingItem;
import com.bratelor.android.scenes.model.setting_item.device_setting_item.DeviceSettingItem;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/**
 * Generated code from Icepick. Do not modify!
 */
public class EditDeviceConfigurationPresenter$$Icepick<T extends EditDeviceConfigurationPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.scenes.fragment.presenter.EditDeviceConfigurationPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved instance, so none of the fields are overwritten.
    if (state == null) return;
    target.newSettingItems = H.getParcelableArrayList(state, "newSettingItems");
    target.pendingShowBottomSheetClick = H.getBoolean(state, "pendingShowBottomSheetClick");
    target.pendingSettingItemClick = H.getParcelable(state, "pendingSettingItemClick");
    target.chosenDeviceSettingItem = H.getParcelable(state, "chosenDeviceSettingItem");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "newSettingItems", target.newSettingItems);
    H.putBoolean(state, "pendingShowBottomSheetClick", target.pendingShowBottomSheetClick);
    H.putParcelable(state, "pendingSettingItemClick", target.pendingSettingItemClick);
    H.putParcelable(state, "chosenDeviceSettingItem", target.chosenDeviceSettingItem);
  }
}
