/*
 * Hosts the logged-out fragments in one container and swaps them in response to Otto bus events.
 * navigateTo may pass a fragment class name in the intent. onCreate inflates the layout into the
 * AppContainer-supplied ViewGroup and shows that fragment, or LoggedOutFragment when none is
 * given. Later ChangeFragmentEvents replace the fragment with a right-to-left animation and push
 * the change on the back stack, which Up pops. Other events show, hide or retitle the action bar,
 * and all events are received only between onResume and onPause.
 */
package com.bratelor.android.activities;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.activities.events.ActionBarVisibilityEvent;
import com.bratelor.android.activities.events.ChangeFragmentEvent;
import com.bratelor.android.fragments.LoggedOutFragment;
import com.bratelor.android.ui.AppContainer;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Activity that serves as the container for fragments that a user would be seeing while being "logged out".
 */
public class LoggedOutActivity extends BaseActivity {
  /**
   * Intent extra key holding the fully qualified class name of the fragment to show first.
   */
  private static final String FRAGMENT_TO_DISPLAY = "fragmentToDisplay";

  @Inject AppContainer appContainer;
  @Inject Bus bus;
  @Inject NavigationAnimationService navigationAnimationService;

  /**
   * True until the first fragment transaction, which is not added to the back stack, so popping
   * the stack never removes that first fragment.
   */
  boolean firstFragment = true;

  public static void navigateTo(final Context currentContext) {
    navigateTo(currentContext, null);
  }

  /**
   * With a null fragment no extra is added and onCreate falls back to LoggedOutFragment; passing
   * LoggedOutFragment.class would store com.bratelor.android.fragments.LoggedOutFragment under
   * FRAGMENT_TO_DISPLAY.
   */
  public static void navigateTo(final Context currentContext, Class<? extends Fragment> fragment) {
    final Intent intent = new Intent(currentContext, LoggedOutActivity.class);

    if (fragment != null) {
      intent.putExtra(FRAGMENT_TO_DISPLAY, fragment.getName());
    }

    currentContext.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    BrateLorApplication app = BrateLorApplication.from(this);
    ViewGroup container = appContainer.get(this, app);

    getLayoutInflater().inflate(R.layout.activity_logged_out, container);

    Bundle extras = getIntent().getExtras();

    if (savedInstanceState != null) {
      // The fragment manager restores the shown fragment and back stack itself.
      firstFragment = false;
    } else if (extras != null && extras.containsKey(FRAGMENT_TO_DISPLAY)) {
      String fragmentToShow = extras.getString(FRAGMENT_TO_DISPLAY);
      // Fragment.instantiate builds the fragment by reflection from its class name, so that class
      // needs a public no-argument constructor. The handler is called directly here, since the bus
      // is not registered until onResume.
      onChangeFragment(new ChangeFragmentEvent(Fragment.instantiate(this, fragmentToShow)));
    } else {
      onChangeFragment(new ChangeFragmentEvent(new LoggedOutFragment()));
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Registering here and unregistering in onPause limits the @Subscribe handlers to the time the
    // activity is in the foreground.
    bus.register(this);
  }

  @Override protected void onPause() {
    super.onPause();
    bus.unregister(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case (android.R.id.home):
        // Up goes back to the previous fragment by popping the back stack instead of finishing the
        // activity.
        getSupportFragmentManager().popBackStack();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Subscribe
  public void onChangeFragment(final ChangeFragmentEvent event) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction ft = fragmentManager.beginTransaction();
    // The navigation service sets the slide animations on the transaction before replace swaps the
    // new fragment into the container.
    navigationAnimationService.rightToLeftAnimation(ft)
        .replace(R.id.logged_out_fragment_container, event.getFragment());

    // Add subsequent fragments to the stack
    if (!firstFragment) {
      ft.addToBackStack(null);
    } else {
      firstFragment = false;
    }

    ft.commit();
    // The commit is run at once instead of on a later pass of the main loop, so the new fragment
    // is in place before the action bar is updated.
    fragmentManager.executePendingTransactions();

    showHideActionbar(event.shouldShowActionbar());
  }

  @Subscribe
  public void onActionBarVisibilityEvent(final ActionBarVisibilityEvent event) {
    showHideActionbar(event.shouldShowActionbar());
  }

  @Subscribe
  public void onActionBarTitleEvent(final ActionBarTitleEvent event) {
    ActionBar actionBar = getActionBar();

    // getActionBar returns null when the window has no action bar; title and visibility events are
    // then ignored.
    if (actionBar != null) {
      actionBar.setTitle(event.getTitle());
    }
  }

  private void showHideActionbar(boolean showActionbar) {
    ActionBar actionBar = getActionBar();
    if (actionBar != null) {
      if (showActionbar) {
        actionBar.show();
      } else {
        actionBar.hide();
      }
    }
  }
}
