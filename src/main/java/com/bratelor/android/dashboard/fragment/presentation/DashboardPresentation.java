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

/**
 * View contract for the dashboard, bound in DashboardModule. Implementers render cards, status,
 * errors and navigation on request.
 */
public interface DashboardPresentation {
   void showLoading();

   void scrollToPosition(int position);

   void setCardSelected(int position, boolean isSelected);

   /**
    * Takes the RecyclerView holder so the view can begin dragging that row.
    */
   void startDrag(RecyclerView.ViewHolder viewHolder);

   void openSecurityManager(SecurityManagerArguments arguments);

   /**
    * layerCount travels with the card here, and updateCard takes the same pair.
    */
   void openCard(DashboardCard card, int layerCount);

   void openManageFavorites(ManageFavoritesArguments arguments);

   void openPlusModule(PlusModuleArguments arguments);

   void openEditScene(EditSceneArguments arguments);

   void showStatus(String message, int duration);

   void showDialog(String title, String text);

   void showCards(List<DashboardCard> cards);

   void showError(RetrofitError error, String description);

   void showErrorWithDetails(RetrofitError error, String description, String tag);

   void openDevice(DeviceTile deviceTile);

   void runRoutine(RoutineTile routineTile);

   void setRefreshing(boolean refreshing);

   void updateCard(DashboardCard card, int layerCount);

   void updateCards(List<DashboardCard> cards);

   void setEmptyViewVisible(boolean visible);

   boolean isEditing();

   /**
    * Returns Optional rather than null, so callers must check presence before using the binder for
    * vidStr.
    */
   Optional<? extends DataBinder<?>> findDataBinder(String vidStr);

   void hideLoading();

   void setSwipeEnabled(boolean enabled);

   int getPositionOf(String id);

   void openUrl(String url);

   void navigateTo(String template);

   String getString(int resId);

   String getString(int resId, Object... args);
}
