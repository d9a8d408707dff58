/*
 * View contract that the routine presenter drives: it shows tiles, the loading state, messages,
 * errors and migration errors, opens the installed app, routine editor and migration error
 * screens, and logs analytics events. Through StringAwarePresentation it also resolves string
 * resources for the presenter. getMessageResId maps a routine name to a string resource id, which
 * the presenter pairs with an execution result message when a run does not succeed.
 */
package com.bratelor.android.automations.routine.presentation;

import com.bratelor.android.appmigration.model.AppMigrationErrorsArgument;
import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

import java.util.List;

import fenrero.RetrofitError;
import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.models.smartapp.Page;
import fenrero.models.tiles.Tile;

public interface RoutineIndexPresentation extends StringAwarePresentation {

   void openInstalledSmartApp(String installedSmartAppId, String name);

   void showTiles(List<Tile> value);

   void setLoading(boolean isLoading);

   void showEditDenied();

   void showPermissionDenied();

   void showMigrationError(String error);

   void showResultMessage(int message, int resultMessage, Object... args);

   void openMigrationErrors(AppMigrationErrorsArgument argument);

   void showMigrationErrors(List<String> errors);

   void showFormattedMessage(int resId, Object... args);

   void showMessage(int resId);

   void showInstallation(Page page, final InstalledSmartApp smartApp);

   void showError(RetrofitError error, String message);

   void showMigrationInProgress();

   void showMigrationErrorChoices(List<String> errors);

   void logEvent(String category, String action, String label);

   void openRoutineEditor(String locationId, String id);

   int getMessageResId(String routineName);
}
