/*
 * Shows hub offline and online dialogs, each at most once for this instance. The online notice
 * appears only after an offline notice has been shown. Both dialogs share one fragment tag.
 */
package com.bratelor.android.plus;

import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import com.bratelor.android.R;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;

import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

public class HubStatusAlert {
  public static final String DIALOG_TAG = "hub_status_alert_dialog";
  /**
   * These flags are never cleared, so after one offline and one online dialog this instance shows
   * nothing more.
   */
  private boolean hubOfflineMsgDisplayed = false;
  private boolean hubOnlineMsgDisplayed = false;
  private Resources resources;
  private FragmentManager fragmentManager;

  HubStatusAlert(Resources resources, FragmentManager fragmentManager) {
    this.resources = resources;
    this.fragmentManager = fragmentManager;
  }

  public void hubOffline(Hub hub) {
    if (!hubOfflineMsgDisplayed) {
      String title = resources.getString(R.string.hub_inactive);
      String ok = resources.getString(R.string.okay);
      String offlineMessage = resources.getString(R.string.hub_offline_notice);
      // The offline message resource is formatted with the hub's name.
      AlertDialogFragment alertDialogFragment = AlertDialogFragment.createWithText(String.format(offlineMessage, hub.getName()), title, ok);
      alertDialogFragment.show(fragmentManager, DIALOG_TAG);
      hubOfflineMsgDisplayed = true;
    }
  }

  public void allHubsOnline(Location location) {
    // The online notice appears only if an offline dialog was shown earlier, so an all-online
    // report with no offline report shows nothing.
    if (hubOfflineMsgDisplayed && !hubOnlineMsgDisplayed) {
      String title = resources.getString(R.string.hub_online);
      String ok = resources.getString(R.string.okay);
      String onlineMessage = resources.getString(R.string.hub_online_notice);
      AlertDialogFragment alertDialogFragment = AlertDialogFragment.createWithText(String.format(onlineMessage, location.getName()), title, ok);
      alertDialogFragment.show(fragmentManager, DIALOG_TAG);
      hubOnlineMsgDisplayed = true;
    }
  }
}
