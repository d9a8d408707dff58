/*
 * Drives the device details activity. On a fresh create it asks the view to show details for the
 * injected arguments, and it turns action bar items into closing the screen or navigating home.
 * While resumed it listens on the Otto bus for title events and passes each title to the view.
 * toggleDetails hides the details if they are visible and otherwise closes the screen.
 */
package com.bratelor.android.devices.details.activity.presenter;

import android.os.Bundle;
import android.view.MenuItem;

import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;
import com.bratelor.android.devices.details.activity.presentation.DeviceDetailsActivityPresentation;
import com.bratelor.android.mvp.BaseActivityPresenter;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class DeviceDetailsActivityPresenter extends BaseActivityPresenter<DeviceDetailsActivityPresentation> {
  private final DeviceDetailsArguments arguments;
  private final Bus bus;

  @Inject
  public DeviceDetailsActivityPresenter(
          DeviceDetailsActivityPresentation view,
          DeviceDetailsArguments arguments,
          Bus bus
  ) {
    super(view);
    this.arguments = arguments;
    this.bus = bus;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only on a first create; when the activity is recreated from saved state, showDetails is not
    // called again.
    if (savedInstanceState == null) {
      getView().showDetails(arguments);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        if (getView().isTaskRoot()) {
          // started as the root of its task: navigate home before closing
          getView().navigateToHome();
        }
        getView().closeScreen();
        return true;
      // Returning false leaves this item unhandled here, so other menu handlers can still process
      // it.
      case R.id.actionbar_profile:
        return false;
    }

    return super.onOptionsItemSelected(item);
  }

  public void toggleDetails() {
    if (getView().isDetailsVisible()) {
      getView().hideDetails();
    } else {
      getView().closeScreen();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume and is matched by bus.unregister in onPause. The two calls must stay paired
    // across the lifecycle.
    bus.register(this);
  }

  @Override
  public void onPause() {
    super.onPause();
    bus.unregister(this);
  }

  /**
   * Delivered only while registered, that is, between onResume and onPause.
   */
  @Subscribe
  public void onActionbarTitleChange(ActionBarTitleEvent event) {
    getView().setTitle(event.getTitle());
  }
}
