package com.bratelor.android.dashboard.fragment.presentation;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;
import com.bratelor.android.dashboard.model.managefavorites.ManageFavoritesAdapterItem;

import java.util.List;

import fenrero.RetrofitError;

/**
 * View contract for managing favorites; string lookup comes from StringAwarePresentation.
 */
public interface ManageFavoritesPresentation extends StringAwarePresentation {
   void showLoading();

   void setFavorites(List<ManageFavoritesAdapterItem> favorites, List<String> checked);

   void showError(RetrofitError error, String message, String description);

   void setRefreshing(boolean isRefreshing);

   /**
    * The two flags are independent, so the error buttons and the refresh button are enabled
    * separately.
    */
   void setButtonsEnabled(boolean errorButtonsEnabled, boolean refreshButtonEnabled);

   void dismiss();

   List<String> getSelectedIds();

   void hideLoading();

   void refresh();
}
