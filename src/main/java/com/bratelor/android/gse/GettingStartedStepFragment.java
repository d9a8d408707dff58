/*
 * Base for each getting-started step. It owns the Next item in the options menu and the link to
 * the hosting GSEActivity, while subclasses supply the title, whether next is enabled and what
 * onNext does. A Next click disables the button and calls onNext, after which the step calls
 * proceedToNextStep or onNextFailed, and each posts a runnable to the activity's UI thread.
 * setGseActivity must come first, since the menu setup and both next-step calls read the activity
 * without a null check.
 */
package com.bratelor.android.gse;

import android.graphics.Color;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.util.ActionBarTitleStyler;

import timber.log.Timber;

@Deprecated
public abstract class GettingStartedStepFragment extends BaseFragment {
   /**
    * Null until onCreateOptionsMenu runs; disableNextButton and enableNextButton check for that.
    */
   TextView nextButton;

   private GSEActivity gseActivity;

   /**
    * Does nothing here; the join screen overrides it to record whether next may be taken.
    */
   @SuppressWarnings("unused")
   public void setCanGoNext(boolean canGoNext) {}

   public boolean isHomeAsUpEnabled() {
      return true;
   }

   public String getDefaultTitle() {
      return getString(2131165656);
   }

   public boolean shouldSkipPjoin(){ return false; }

   public boolean shouldSkip() {
      return false;
   }

   public abstract String getTitle();

   public GettingStartedStepFragment() {
      // Asks for an options menu, so onCreateOptionsMenu runs and adds the Next item.
      setHasOptionsMenu(true);
   }

   public abstract boolean isNextEnabled();

   /**
    * A step that is busy can hold the activity's back and up navigation.
    */
   public boolean canNavigate() {
      return true;
   }

   /**
    * Returns true when the step consumed back itself.
    */
   public boolean handleBackPressed() {
      return false;
   }

   /**
    * Steps that show a logo override this to choose it.
    */
   public void loadLogoImage() {
   }

   @Override
   public void onResume() {
      super.onResume();
      resumeWork();
   }

   @Override
   public void onPause() {
      // pauseWork runs before super.onPause, the reverse of onResume, where resumeWork runs after
      // super.onResume.
      pauseWork();
      super.onPause();
   }

   /**
    * Work a step runs only while it is resumed starts here, and stops in pauseWork.
    */
   public void resumeWork() {
   }

   public void pauseWork() {
   }

   void showError(String message) {
      showErrorAlert(message);
   }

   protected void invalidateMenuIfAdded() {
      if (isAdded()) {
         // Skipped when not added, because getActivity() can then be null.
         this.getActivity().invalidateOptionsMenu();
      }
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      inflater.inflate(2131820546, menu);
      ActionBarTitleStyler.applyStyledTitle(getActivity(), getGseActivity().getSupportActionBar(), getTitle());

      MenuItem nextButtonItem = menu.findItem(2131690590);
      nextButton = (TextView) MenuItemCompat.getActionView(nextButtonItem).findViewById(2131689626);

      updateNextButtonText();
      if (getGseActivity().getSupportActionBar() != null) {
         getGseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(isHomeAsUpEnabled());
      }

      // isNextEnabled is read only while the menu is built, so a change shows only after a
      // rebuild, for example through invalidateMenuIfAdded.
      if (isNextEnabled()) {
         nextButton.setVisibility(View.VISIBLE);
         nextButton.setTextColor(Color.WHITE);
         // Both the menu item and the text view in its action view get a click listener.
         nextButtonItem.setOnMenuItemClickListener(new GettingStartedStepFragment$NextMenuItemClickListener(this));

         nextButton.setOnClickListener(new GettingStartedStepFragment$NextClickListener(this));
      } else {
         nextButton.setVisibility(View.GONE);
      }
      super.onCreateOptionsMenu(menu, inflater);
   }

   protected void handleNextClick() {
      // The button is disabled before onNext, so another try needs enableNextButton or a rebuilt
      // menu.
      nextButton.setEnabled(false);
      disableNextButton();
      onNext();
   }

   protected abstract void onNext();

   protected void disableNextButton() {
      if (nextButton != null) {
         nextButton.setEnabled(false);
      }
   }

   protected void enableNextButton() {
      if (nextButton != null) {
         nextButton.setEnabled(true);
      }
   }

   protected void updateNextButtonText() {
      if (getGseActivity() == null) {
         // With no activity set, a fixed string resource replaces the activity's next label.
         nextButton.setText(2131165872);
      } else {
         nextButton.setText(getGseActivity().getNextLabel());
      }
   }

   public GSEActivity getGseActivity() {
      return gseActivity;
   }

   public void setGseActivity(GSEActivity gseActivity) {
      this.gseActivity = gseActivity;
   }

   public void proceedToNextStep() {
      getGseActivity().runOnUiThread(new GettingStartedStepFragment$ProceedToNextStepRunnable(this));
   }

   protected void onNextFailed(final String errorStringId) {
      // The value is logged and passed to the runnable as given.
      Timber.d("next Failed, message is " + errorStringId);
      getGseActivity().runOnUiThread(new GettingStartedStepFragment$NextFailedRunnable(this, errorStringId));
   }
}
