/*
 * Shows alert dialogs about hub status, each at most once per instance. The offline notice appears
 * the first time a hub is reported inactive. The online notice appears only after an offline
 * notice has been shown.
 */
package com.bratelor.android.main;

import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import com.bratelor.android.R;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

@Singleton
public class HubStatusAlert {

    public static final String DIALOG_TAG = "hub_status_alert_dialog";

    private android.content.res.Resources resources;
    private android.support.v4.app.FragmentManager fragmentManager;
    /**
     * Never reset, so after the first offline dialog every later offline report is ignored for the
     * life of this instance.
     */
    private boolean hubOfflineMsgDisplayed = false;
    private boolean hubOnlineMsgDisplayed = false;

    @Inject
    public HubStatusAlert(Resources resources, FragmentManager fragmentManager) {
        this.resources = resources;
        this.fragmentManager = fragmentManager;
    }

    public void hubOffline(Hub hub) {
        if (!hubOfflineMsgDisplayed) {
            String title = resources.getString(R.string.hub_inactive);
            String ok = resources.getString(R.string.okay);
            String offlineMessage = resources.getString(R.string.hub_offline_notice);
            // The notice string is a format pattern, and the hub name fills its placeholder.
            AlertDialogFragment alertDialogFragment = AlertDialogFragment.createWithText(String.format(offlineMessage, hub.getName()), title, ok);
            // Both dialogs use DIALOG_TAG, so the online dialog carries the same tag as an earlier
            // offline one.
            alertDialogFragment.show(fragmentManager, DIALOG_TAG);
            hubOfflineMsgDisplayed = true;
        }
    }

    public void allHubsOnline(Location location) {
        // Example: offline then online shows both dialogs; online alone shows nothing; an offline
        // report after the online notice shows nothing more.
        if (hubOfflineMsgDisplayed && !hubOnlineMsgDisplayed) {
            String title = resources.getString(R.string.hub_online);
            String ok = resources.getString(R.string.okay);
            String offlineMessage = resources.getString(R.string.hub_online_notice);
            AlertDialogFragment alertDialogFragment = AlertDialogFragment.createWithText(String.format(offlineMessage, location.getName()), title, ok);
            alertDialogFragment.show(fragmentManager, DIALOG_TAG);
            hubOnlineMsgDisplayed = true;
        }
    }
}
