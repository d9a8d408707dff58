/*
 * Abstract base for wizard steps hosted by a GSEActivity. Each subclass supplies a title, whether
 * Next is allowed, and the work that Next triggers. onCreateOptionsMenu builds the action bar Next
 * button. A tap on it calls takeNextAction, which disables the button and calls doNextWork. That
 * work must end in nextFinished or nextFailed; both re-enable the button on the UI thread, and
 * then either advance the wizard or show an error alert. setGSEActivity must be called before the
 * menu is built or the step finishes, because those paths dereference the activity without a null
 * check.
 */
package com.bratelor.android.fragments.gse;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.activities.GSEActivity;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.BackgroundImageUtil;

import timber.log.Timber;

public abstract class GettingStartedStepFragment extends BaseFragment {

  /**
   * Null until setGSEActivity is called; only updateNextText checks it for null.
   */
  private GSEActivity gseActivity;
  private BackgroundImageUtil imageUtil;

  public abstract boolean canGoNext();

  protected abstract void doNextWork();

  public abstract String getStepTitle();

  /**
   * Assigned only in onCreateOptionsMenu. takeNextAction, the wait-state methods and the finish
   * callbacks all dereference it, so they need the menu to exist first.
   */
  private TextView nextMenuItemTextView;
  /**
   * Starts as an empty alert so onPause can always call dismissAll. nextFailed replaces it with
   * each error alert it shows.
   */
  private SmartAlert smartAlert = SmartAlert.create();

  public boolean canGoBack() {
    return true;
  }

  public String getNextText() {
    return getString(R.string.gse_next_text);
  }

  public boolean shouldSkip() {
    return false;
  }

  public GettingStartedStepFragment() {
    // Without this flag the host would never call onCreateOptionsMenu, and no Next button would
    // appear.
    setHasOptionsMenu(true);
  }

  protected void updateStepActionBar() {
    if (this.isAdded()) {  // lifecycle issue where update gets called after we're detached.
      getActivity().invalidateOptionsMenu();
    }
  }

  public boolean onBackPressed() {
    return false;
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created here because onResume uses it, and onCreate always runs before onResume.
    imageUtil = new BackgroundImageUtil(getActivity());
  }

  @Override
  public void onResume() {
    super.onResume();
    // Hides the unblurred location image each time a step becomes visible.
    imageUtil.setUnBlurredLocationImageVisibility(View.GONE);
  }

  public void onPause() {
    super.onPause();
    // Clears any error alert from nextFailed so it does not outlive the visible step.
    smartAlert.dismissAll();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_actionbar_config, menu);

    // always inflate actionbar, this step at a minimum has the title.
    ActionBarTitleStyler.applyStyledTitle(getActivity(),
                                            getGSEActivity().getSupportActionBar(), getStepTitle());

    MenuItem nextMenuItem = menu.findItem(R.id.config_actionbar_item);
    View actionView = MenuItemCompat.getActionView(nextMenuItem);
    // The visible Next control is a TextView inside the menu item's custom action view, and it
    // receives the clicks.
    nextMenuItemTextView = (TextView) actionView.findViewById(R.id.config_actionbar_item_text_view);
    updateNextText();

    // canGoNext is read only when the menu is built; updateStepActionBar invalidates the menu so
    // that a change is picked up.
    if (this.canGoNext()) {
      nextMenuItemTextView.setTextColor(Color.WHITE);
      nextMenuItem.setOnMenuItemClickListener(
          new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
              // don't have the menu item response do anything; clicks are handled by the text view
              return true;
            }
          });
      nextMenuItemTextView.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              takeNextAction();
            }
          });
    } else {
      nextMenuItemTextView.setVisibility(View.GONE);
    }
    super.onCreateOptionsMenu(menu, inflater);
  }

  protected void takeNextAction() {
    // Disabled directly here so that a second tap cannot start doNextWork twice, even if a
    // subclass overrides showWaitState.
    nextMenuItemTextView.setEnabled(false);
    showWaitState();
    // If doNextWork never reaches nextFinished or nextFailed, the button stays disabled.
    doNextWork();
  }

  protected void showWaitState() {
    nextMenuItemTextView.setEnabled(false);
  }

  protected void endWaitState() {
    nextMenuItemTextView.setEnabled(true);
  }

  protected void updateNextText() {
    // Falls back to the generic Next string when the step has no GSE activity yet.
    if (getGSEActivity() == null) {
      // the gse activity may not be set yet
      nextMenuItemTextView.setText(getActivity().getString(R.string.next));
    } else {
      nextMenuItemTextView.setText(getGSEActivity().getNextText());
    }
  }

  protected GSEActivity getGSEActivity() {
    return gseActivity;
  }

  public void setGSEActivity(GSEActivity newActivity) {
    gseActivity = newActivity;
  }

  protected void nextFinished(){
    // Posted to the UI thread so subclasses can finish from background callbacks.
    getGSEActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        nextMenuItemTextView.setEnabled(true);
        endWaitState();
        // Advances only while this step is still the top fragment, so a late callback from a step
        // the user has left does not move the wizard.
        if (getGSEActivity().getCurrentTopFragment().equals(GettingStartedStepFragment.this)) {
          getGSEActivity().nextStep();
        }
      }
    });
  }

  protected void nextFailed(final String failureMessage){
    Timber.w("next Failed, message is "+failureMessage);
    // we failed, so have to respond on UI thread, interrupt what is going on.
    getGSEActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        nextMenuItemTextView.setEnabled(true);
        endWaitState();
        Activity activity = getActivity();
        // A null message only re-enables the button. A detached fragment skips the alert because
        // there is no activity to show it in.
        if(failureMessage != null && activity != null){
          // only report it while attached to an activity
          smartAlert = new SmartAlert.Builder(activity, SmartAlert.NotificationType.ERROR)
              .setText(failureMessage)
              .create()
              .show();
        }
      }
    });
  }

}
