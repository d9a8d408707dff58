/*
 * Presenter that, on first creation, reads an integer migration state from a preference and tells
 * its MigrationPresentation which step screen to display. When the activity is being recreated it
 * shows nothing, so the restored screen stays in place.
 */
package com.bratelor.android.account.migration.activity.presenter;

import android.os.Bundle;

import com.inkapplications.preferences.IntPreference;
import com.bratelor.android.account.migration.activity.presentation.MigrationPresentation;
import com.bratelor.android.mvp.BaseActivityPresenter;

import javax.inject.Inject;

public class MigrationPresenter extends BaseActivityPresenter<MigrationPresentation> {

   private final IntPreference statePreference;

   @Inject
   public MigrationPresenter(
         MigrationPresentation presentation,
         IntPreference statePreference) {

      super(presentation);
      this.statePreference = statePreference;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // A non-null bundle means recreation, so navigation is skipped and the restored screen is
      // not replaced.
      if (savedInstanceState == null) {
         navigateToCurrentStep();
      }
   }

   // Shows the screen matching the stored migration state
   void navigateToCurrentStep() {
      // States 0 and 3 both show welcome, 1 authorization, 2 the account-exists screen, and 4
      // completion. For example, a stored 3 calls showWelcome, and a stored 7 reaches default and
      // leaves the view unchanged.
      switch (statePreference.get()) {
         case 0:
         case 3:
            getView().showWelcome();
            break;
         case 1:
            getView().showAuthorizeMigration();
            break;
         case 2:
            getView().showSamsungAccountExists();
            break;
         case 4:
            getView().showMigrationComplete();
            break;
         default:
            break;
      }
   }
}
