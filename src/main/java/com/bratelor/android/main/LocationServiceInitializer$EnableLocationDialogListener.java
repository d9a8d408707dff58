/*
 * Handles the buttons of the enable-location dialog shown by
 * LocationServiceInitializer.promptEnableLocation. The positive button opens the system location
 * settings; any other button restarts the grace period by setting the first-failure time to now.
 * Either way, the dialog is then closed.
 */
package com.bratelor.android.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;

class LocationServiceInitializer$EnableLocationDialogListener implements DialogInterface.OnClickListener {
    
    final LocationServiceInitializer initializer;
    final BaseActivity activity;
    final AlertDialogFragment dialog;
    
    LocationServiceInitializer$EnableLocationDialogListener(LocationServiceInitializer locationServiceInitializer, BaseActivity baseActivity, AlertDialogFragment alertDialogFragment)
    {
        initializer = locationServiceInitializer;
        activity = baseActivity;
        dialog = alertDialogFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which)
    {
        // Once the activity has saved its instance state, the click is ignored entirely: no
        // activity starts, no time is recorded and the dialog stays open.
        if (!activity.onSavedInstanceStateCalled())
        {
            if (which == DialogInterface.BUTTON_POSITIVE)
            {
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                activity.startActivity(intent);
            } else
            {
                // Resetting firstFailureTime to now makes the fourteen-day check in handleError
                // start over from this moment.
                initializer.firstFailureTime.set(System.currentTimeMillis());
            }
            dialog.close();
        }
    }

}
