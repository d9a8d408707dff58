/*
 * View contract for the manage-favorites screen. The logic pushes the favorites list with its
 * checked entries, switches between spinner, empty, content and error states, toggles the menu,
 * and reads the current selection back through getSelectedIds.
 */
package com.bratelor.android.dashboard.fragment.presentation;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;
import com.bratelor.android.dashboard.model.managefavorites.ManageFavoritesAdapterItem;

import java.util.List;

import fenrero.RetrofitError;

public interface ManageFavoritesPresentation extends StringAwarePresentation {
   void finish();

   /**
    * favorites and checked are passed as separate lists, so the checked entries are given apart
    * from the items themselves.
    */
   void setFavorites(List<ManageFavoritesAdapterItem> favorites, List<String> checked);

   void showError(RetrofitError error, String message, String description);

   void setMenuVisible(boolean visible);

   /**
    * The two flags are independent, so the spinner and the reload text are shown separately.
    */
   void setSpinnerVisible(boolean visible, boolean reloadTextVisible);

   void showEmptyView();

   List<String> getSelectedIds();

   void showDiscardDialog();

   void showContent();
}
