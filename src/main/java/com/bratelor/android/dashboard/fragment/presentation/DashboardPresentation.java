/*
 * View contract through which the dashboard logic drives its screen without touching Android
 * views. Through it the logic shows, inserts, updates and removes cards by position, toggles edit
 * and reorder modes, starts drags, and opens other screens with argument objects. It also reports
 * alerts, dialogs and errors. Some methods read back from the view instead: string resources, a
 * routine icon for a label, whether the activity is changing configurations, and a data binder
 * looked up by vidStr.
 */
package com.bratelor.android.dashboard.fragment.presentation;

import android.support.v7.widget.RecyclerView;

import com.google.common.base.Optional;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerArguments;
import com.bratelor.android.dashboard.model.main.DashboardCard;
import com.bratelor.android.dashboard.model.managefavorites.ManageFavoritesArguments;
import com.bratelor.android.plus.model.PlusModuleArguments;
import com.bratelor.android.scenes.model.EditSceneArguments;
import com.bratelor.android.util.data_binder.DataBinder;

import java.util.List;

import fenrero.RetrofitError;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.RoutineTile;

public interface DashboardPresentation {
   void cancelTouches();

   void removeCard(int position);

   void setReorderMenu(int instructionsRes, boolean visible);

   void startDrag(RecyclerView.ViewHolder viewHolder);

   void openSecurityManager(SecurityManagerArguments arguments);

   /**
    * The position travels with the card here, and updateCard takes the same pair.
    */
   void insertCard(DashboardCard card, int position);

   void openManageFavorites(ManageFavoritesArguments arguments);

   void openPlusModule(PlusModuleArguments arguments);

   void openEditScene(EditSceneArguments arguments);

   void showIconAlert(String message, int iconRes);

   void showDialog(String title, String text);

   void showCards(List<DashboardCard> cards);

   void showError(RetrofitError error, String description);

   void showErrorWithDetails(RetrofitError error, String description, String tag);

   void openDevice(DeviceTile deviceTile);

   void runRoutine(RoutineTile routineTile);

   void setRefreshing(boolean refreshing);

   void updateCard(DashboardCard card, int position);

   void updateCards(List<DashboardCard> cards);

   void setItemsEditMode(boolean editing);

   /**
    * Reads view state back, so the logic can tell recreation for a configuration change apart from
    * other teardown.
    */
   boolean isActivityChangingConfigurations();

   /**
    * Returns a Guava Optional, so callers test isPresent instead of checking for null. The
    * wildcard admits any DataBinder subtype.
    */
   Optional<? extends DataBinder<?>> findDataBinder(String vidStr);

   void openWallpaperPicker();

   void setEditMenuVisible(boolean visible);

   int getRoutineIcon(String label);

   void openUrl(String url);

   void setTitle(String title);

   String getString(int resId);

   /**
    * Overload that also takes format arguments for the resource's placeholders.
    */
   String getString(int resId, Object... args);
}
