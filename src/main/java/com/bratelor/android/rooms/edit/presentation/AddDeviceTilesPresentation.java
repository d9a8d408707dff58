/*
 * View contract driven by the add-device-tiles presenter, covering loading state, available and
 * selected list items, error display, dismissal and the raw device tiles.
 */
package com.bratelor.android.rooms.edit.presentation;

import com.bratelor.android.pages.SimpleConfigListItem;

import java.util.ArrayList;
import java.util.List;

import fenrero.RetrofitError;
import fenrero.models.tiles.DeviceTile;

public interface AddDeviceTilesPresentation {
  void setLoading(boolean loading);
  void setAvailableListItems(List<SimpleConfigListItem> listItems);
  void setSelectedListItems(ArrayList<SimpleConfigListItem> listItems);
  /**
   * The presenter reads this both when saving state and when confirming, so it must reflect the
   * user's current selection.
   */
  List<SimpleConfigListItem> getSelectedListItems();
  void dismiss();
  void showError(RetrofitError error, String defaultMessage);
  void setDeviceTiles(List<DeviceTile> deviceTiles);
}
