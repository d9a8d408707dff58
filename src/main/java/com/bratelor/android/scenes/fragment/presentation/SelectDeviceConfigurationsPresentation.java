/*
 * Describes the view for choosing device configurations for a scene. It supplies data binders
 * keyed by list item and shows the scene arguments, configurations, items or an empty state. It
 * can also toggle saving and navigate to a link.
 */
package com.bratelor.android.scenes.fragment.presentation;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;
import com.bratelor.android.scenes.model.EditSceneArguments;
import com.bratelor.android.scenes.model.select_device_configurations_item.SelectDeviceConfigurationsItem;
import com.bratelor.android.util.data_binder.DataBinder;

import java.util.List;
import java.util.Map;

import fenrero.models.scenes.DeviceConfiguration;

public interface SelectDeviceConfigurationsPresentation extends StringAwarePresentation {

  Map<SelectDeviceConfigurationsItem, DataBinder<?>> getItemBinders();

  void setTitle(String title);

  void showSceneArguments(EditSceneArguments sceneArguments);

  void showDeviceConfigurations(List<DeviceConfiguration> deviceConfigurations);

  void showEmptyState();

  void showItems(List<SelectDeviceConfigurationsItem> sceneAndLocationItems);

  void setSaveEnabled(boolean enable);

  void navigateToLink();
}
