/*
 * Handles a button press in the invitee start step's location alert. The positive button opens the
 * system location settings, and every button, that one included, closes the alert.
 */
package com.bratelor.android.gse;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.bratelor.android.fragments.dialogs.AlertDialogFragment;

class GettingStartedInviteeStartStep$LocationSettingsDialogListener implements DialogInterface.OnClickListener {
    final FragmentActivity activity;
    final AlertDialogFragment fragment;
    final GettingStartedInviteeStartStep step;

    GettingStartedInviteeStartStep$LocationSettingsDialogListener(GettingStartedInviteeStartStep gettingStartedInviteeStartStep, FragmentActivity fragmentActivity, AlertDialogFragment alertDialogFragment) {
        this.step = gettingStartedInviteeStartStep;
        this.activity = fragmentActivity;
        this.fragment = alertDialogFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The positive button, the settings button, opens the system location settings.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The action string is the platform's Settings.ACTION_LOCATION_SOURCE_SETTINGS.
            this.activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        }
        // Runs for every button, so the alert is gone whichever one was pressed.
        this.fragment.dismiss();
    }
}
