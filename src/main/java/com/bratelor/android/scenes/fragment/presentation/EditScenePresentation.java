/*
 * Declares what an edit-scene screen exposes to its presenter: title, item list, loading, empty
 * and save states, snackbar and API error messages, and navigation to configuration selection and
 * icon selection. Each navigation carries a request code so results can be matched.
 * getItemDataBinder returns an Optional, so a view may have no binder for an item.
 */
package com.bratelor.android.scenes.fragment.presentation;

import android.view.View;

import com.google.common.base.Optional;
import com.bratelor.android.common.ui.presentation.StringAwarePresentation;
import com.bratelor.android.scenes.model.SelectDeviceConfigurationsArguments;
import com.bratelor.android.scenes.model.edit_scene_item.EditSceneItem;
import com.bratelor.android.util.data_binder.DataBinder;

import java.util.List;

import fenrero.RetrofitError;
import fenrero.models.scenes.DeviceConfiguration;

public interface EditScenePresentation extends StringAwarePresentation {

  void setTitle(String title);

  void showSceneItems(List<EditSceneItem> sceneItems);

  void clearItems();

  void showMessageWithAction(String message, View.OnClickListener action);

  void closeScreen();

  void setSaveEnabled(boolean saveEnabled);

  void setLoading(boolean loading);

  void showEmptyState();

  void navigateToSelectDeviceConfigurations(SelectDeviceConfigurationsArguments sceneArguments, int requestCode);

  void addDeviceConfiguration(DeviceConfiguration deviceConfiguration, int requestCode);

  void showApiError(RetrofitError error, String errorMessage);

  void navigateToSceneIconSelect(String iconName, int requestCode);

  Optional<? extends DataBinder<?>> getItemDataBinder(EditSceneItem item);
}
