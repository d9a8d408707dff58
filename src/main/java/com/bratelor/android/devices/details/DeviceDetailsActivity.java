/*
 * Shows details for one device by placing a DeviceDetailsContainerFragment in R.id.container and a
 * PagesFlowManager in R.id.pages_container. The device's id and name arrive through the launch
 * intent. start() fills that intent, and onCreate reads it back and fails fast if either extra is
 * missing. The Otto bus is registered only between onResume and onPause, so title and
 * fragment-change events posted while paused are not received here. The navigation drawer is
 * unlocked at startGravity, opened from the menu, and closed first on back press.
 */
package com.bratelor.android.devices.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.activities.events.ChangeFragmentEvent;
import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.pages.PageFragmentManager;
import com.bratelor.android.pages.PagesFlowHost;
import com.bratelor.android.pages.PagesFlowManager;
import com.bratelor.android.util.ActionBarTitleStyler;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

import static com.google.common.base.Preconditions.checkNotNull;

public class DeviceDetailsActivity extends BaseActivity implements PagesFlowHost {

  /**
   * The keys are prefixed with the class name so they cannot clash with other intent extras or
   * saved-state entries.
   */
  private static final String KEY_POP_FLOW_TARGET = DeviceDetailsActivity.class.getName() + ":key_pop_flow_target";
  private static final String KEY_DEVICE_ID = DeviceDetailsActivity.class.getName() + ":deviceId";
  private static final String KEY_DEVICE_NAME = DeviceDetailsActivity.class.getName() + ":deviceName";

  @Inject Bus bus;
  @Inject NavigationAnimationService navigationAnimationService;
  /**
   * Package-private because the view binder in this package assigns it directly. It is null until
   * ButterKnife.bind runs in onCreate.
   */
  DrawerLayout drawerLayout;

  /**
   * Package-private because the state helper in this package reads and writes these fields
   * directly.
   */
  String deviceId;
  String deviceName;

  private PagesFlowManager pagesFlowManager;


  public static void start(Context context, String deviceId, String deviceName) {
    Intent intent = new Intent(checkNotNull(context, "Current context may not be null."),
        DeviceDetailsActivity.class);
    intent.putExtra(KEY_DEVICE_ID, checkNotNull(deviceId, "Device Id maye not be null."));
    intent.putExtra(KEY_DEVICE_NAME, checkNotNull(deviceName, "Device Name maye not be null."));
    // FLAG_ACTIVITY_NEW_TASK lets start() be called with a non-Activity context, such as an
    // application context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentViewWithAppContainer(R.layout.activity_device_details);
    // Binding must follow setContentViewWithAppContainer because drawerLayout is looked up in the
    // inflated layout. The next line dereferences it.
    ButterKnife.bind(this);

    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, AppContainer.startGravity);

    // The extras are read from the intent on every creation, including recreation, so the id and
    // name always come from the launch intent.
    deviceId = getIntent().getStringExtra(KEY_DEVICE_ID);
    deviceName = getIntent().getStringExtra(KEY_DEVICE_NAME);

    if (deviceId == null) {
      throw new IllegalStateException("Device Id is null. You need to use navigateTo for properly navigate to this Activity.");
    }
    if (deviceName == null) {
      throw new IllegalStateException("Device Name is null. You need to use navigateTo for properly navigate to this Activity.");
    }

    // On recreation the fragment manager restores the fragment added earlier. Adding it only on
    // first creation avoids a duplicate.
    if (savedInstanceState == null) {
      showDetailsFragment();
    }

    // This stays null on first creation. On recreation it takes the value written in
    // onSaveInstanceState and hands it to the new PagesFlowManager.
    String popFlowTarget = null;
    if (savedInstanceState != null) {
      popFlowTarget = savedInstanceState.getString(KEY_POP_FLOW_TARGET);
    }

    // onSaveInstanceState and getPageFragmentManager both use pagesFlowManager, so they depend on
    // onCreate having reached this line.
    pagesFlowManager = new PagesFlowManager(this, this, navigationAnimationService, popFlowTarget, R.id.pages_container);
    setPagesFlowHost(this);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(KEY_POP_FLOW_TARGET, pagesFlowManager.getPopFlowTarget());
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.device_details_menu, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  protected void onResume() {
    // Registration happens before super.onResume and unregistration before super.onPause, which
    // keeps each register paired with one unregister.
    bus.register(this);
    super.onResume();
  }

  @Override
  protected void onPause() {
    bus.unregister(this);
    super.onPause();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home finishes the activity and the navigation item opens the drawer. Overflow reports false,
    // leaving that item unhandled here. Any other item goes to the superclass.
    boolean handled = true;
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
      case R.id.action_navigation:
        drawerLayout.openDrawer(AppContainer.startGravity);
        break;
      case R.id.overflow:
        handled = false;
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
    component.inject(this);
  }

  @Override
  public PageFragmentManager getPageFragmentManager() {
    return pagesFlowManager;
  }

  @Override
  public void onPagesFlowVisibilityChanged(boolean visible) {
    // no-op
  }

  @Override
  public void onPagesFlowCleared() {
    // no-op
  }

  @Override
  public void onBackPressed() {
    // If the drawer is open, back only closes it. Default back handling runs only when the drawer
    // is closed.
    if (drawerLayout.isDrawerOpen(AppContainer.startGravity)) {
      drawerLayout.closeDrawer(AppContainer.startGravity);
    } else {
      super.onBackPressed();
    }
  }

  @Subscribe
  public void onActionbarTitleChange(ActionBarTitleEvent actionBarTitleEvent) {
    ActionBarTitleStyler.applyStyledTitle(this, getSupportActionBar(),
        actionBarTitleEvent.getTitle());
  }

  @Subscribe
  public void onChangeFragmentEvent(ChangeFragmentEvent changeFragmentEvent) {
    // Each change replaces the container's fragment and adds a back-stack entry, so back returns
    // to the previous fragment.
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.container, changeFragmentEvent.getFragment())
        .addToBackStack(null)
        .commit();
  }

  /**
   * Unlike onChangeFragmentEvent, this initial fragment is committed without a back-stack entry.
   */
  private void showDetailsFragment() {
    Fragment fragment = DeviceDetailsContainerFragment.newInstance(deviceId, deviceName);
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.container, fragment)
        .commit();
  }

}
