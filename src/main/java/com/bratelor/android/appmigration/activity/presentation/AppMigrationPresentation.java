/*
 * The steps of the migration flow a host can display, each given AppMigrationArguments.
 * AppMigrationActivity implements every step by swapping in a fragment.
 */
package com.bratelor.android.appmigration.activity.presentation;

import com.bratelor.android.appmigration.model.AppMigrationArguments;

public interface AppMigrationPresentation {
  void showInfo(AppMigrationArguments arguments);
  void showInviteeComplete(AppMigrationArguments arguments);
  void showProcess(AppMigrationArguments arguments);
  void showNextSteps(AppMigrationArguments arguments);
}
