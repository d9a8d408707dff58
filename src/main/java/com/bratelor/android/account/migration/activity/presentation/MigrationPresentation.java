/*
 * Screens the migration flow can display; MigrationPresenter picks one of them from the stored
 * migration state.
 */
package com.bratelor.android.account.migration.activity.presentation;

public interface MigrationPresentation {
   void showWelcome();
   void showAuthorizeMigration();
   void showMigrationComplete();
   void showSamsungAccountExists();
}
