/*
 * Runs a multi-page navigation flow inside one activity. The static start methods build the launch
 * intent and lay the caller's extras and flags over it. onCreate builds a PagesFlowManager, which
 * serves pages as their PageFragmentManager and receives back and up presses. Its pop-flow target
 * is written out in onSaveInstanceState and read back on recreation. The activity is its own
 * PagesFlowHost, so finishing the flow finishes the activity.
 */
package com.bratelor.android.pages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;

import com.google.common.base.Preconditions;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.activities.events.DrawerVisibilityChangeEvent;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import timber.log.Timber;

public class PagesActivity extends FragmentWrapperActivity implements PagesFlowHost {
  private PagesFlowManager flowManager;

  @Inject
  NavigationAnimationService navigationAnimationService;

  /**
   * Launches the SmartApp configuration page. The installed id, a fixed page name, the title and
   * the origin travel to the new activity as intent extras.
   */
  public static void startSmartAppConfig(
      Activity currentContext,
      String installedSmartAppId,
      String actionBarTitle,
      SmartAppConfigFragment.From from) {
    Intent intent = new Intent();
    intent.putExtra("extra_installed_smartapp_id", installedSmartAppId);
    intent.putExtra("extra_page_name", "configurePhrase");
    intent.putExtra("extra_actionbar_title", actionBarTitle);
    intent.putExtra("extra_from", from);
    PagesActivity.start(currentContext, SmartAppConfigFragment.class, intent);
  }

  /**
   * Uses the SLIDE_IN transition by default.
   */
  public static void start(
      @NonNull Context currentContext,
      @NonNull Class<? extends Fragment> fragmentClass,
      @Nullable Intent extras) {
    start(currentContext, fragmentClass, extras, AncillaryActivity.Transition.SLIDE_IN);
  }

  /**
   * Passes null fragment arguments to the full overload.
   */
  public static void start(
      @NonNull Context currentContext,
      @NonNull Class<? extends Fragment> fragmentClass,
      @Nullable Intent extras,
      AncillaryActivity.Transition transition) {
    start(currentContext, fragmentClass, extras, null, transition);
  }

  public static void start(
      @NonNull Context currentContext,
      @NonNull Class<? extends Fragment> fragmentClass,
      @Nullable Intent extras,
      @Nullable Bundle fragmentArguments,
      AncillaryActivity.Transition transition) {
    Preconditions.checkNotNull(currentContext, "currentContext can not be null");
    Preconditions.checkNotNull(fragmentClass, "fragmentClass cannot be null; need a fragment to start");
    Timber.d("New Pages workflow for %s", fragmentClass.getSimpleName());

    // A missing extras intent is replaced with an empty one, so the extras and flag copies below
    // need no null checks.
    if (extras == null) {
      extras = new Intent();
    }
    Intent intent = createIntent(currentContext, fragmentClass, fragmentArguments, PagesActivity.class, transition);
    // The caller's extras are merged onto the built intent and the caller's flags are added, so
    // flags set on extras take effect at launch.
    intent.putExtras(extras);
    intent.addFlags(extras.getFlags());

    currentContext.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle arguments = getIntent().getExtras();
    String popAllOverride = null;
    if (arguments != null) {
      popAllOverride = arguments.getString("extra_pop_all_override");
    }

    // An intent override takes precedence over the saved value. For example, override "a" with
    // saved "b" gives "a"; no override with saved "b" gives "b"; a fresh launch with no override
    // gives null.
    String popFlowTarget = popAllOverride;
    if (savedInstanceState != null && popAllOverride == null) {
      popFlowTarget = savedInstanceState.getString("key_pop_flow_target");
    }
    // This must happen before any page calls getPageFragmentManager, which returns this field.
    flowManager = new PagesFlowManager(this, this, navigationAnimationService, popFlowTarget, 2131886321);
    setPagesFlowHost(this);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Stored under the same key onCreate reads, so the target survives recreation of the activity.
    outState.putString("key_pop_flow_target", flowManager.getPopFlowTarget());
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled = false;
    switch (item.getItemId()) {
      case android.R.id.home:
        // Once instance state has been saved, an up press is ignored and reported as unhandled
        // (false). Otherwise it takes the same path as the back key.
        if (onSavedInstanceStateCalled()) {
          break;
        }
        flowManager.handleBackPressed();
        handled = true;
        break;
      default:
        handled = super.onOptionsItemSelected(item);
        break;
    }
    return handled;
  }

  @Override
  protected void resolveDependencies(ActivityComponent component) {
    super.resolveDependencies(component);
    component.injectPagesActivity(this);
  }

  @Override
  public void onBackPressed() {
    // An open drawer takes priority: back reaches the flow only when closeDrawer returns false.
    if(!closeDrawer()) {
      flowManager.handleBackPressed();
    }
  }

  @Subscribe
  @Override
  public void onActionBarHomeIconChangeEvent(ActionBarHomeIconEvent event) {
    // These handlers just defer to the superclass; the @Subscribe on each override marks it for
    // the Otto bus in this class.
    super.onActionBarHomeIconChangeEvent(event);
  }

  @Subscribe
  @Override
  public void onActionBarTitleChangeEvent(ActionBarTitleEvent event) {
    super.onActionBarTitleChangeEvent(event);
  }

  @Subscribe
  @Override
  public void onDrawerVisibilityChangeEvent(DrawerVisibilityChangeEvent event) {
    super.onDrawerVisibilityChangeEvent(event);
  }

  @Override
  public PageFragmentManager getPageFragmentManager() {
    // Returns null until onCreate has run.
    return flowManager;
  }

  @Override
  public void setActionBarVisible(boolean isVisible) {
    // Uses GONE rather than INVISIBLE, so a hidden toolbar also gives up its layout space.
    getToolbar().get().setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void finishFlow() {
    // Ending the flow ends the whole activity, not just the current page.
    finish();
  }
}
