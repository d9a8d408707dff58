/*
 * Starts the hub firmware update screen when the user accepts the update dialog. It uses the
 * owning check's activity as both the context and the launcher, and passes the hub's id along with
 * the update-only flag.
 */
package com.bratelor.android.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.bratelor.android.gse.GSEActivity;

import fenrero.models.hub.Hub;

class HubFirmwareCheck$UpdateDialogListener implements DialogInterface.OnClickListener {

    final HubFirmwareCheck check;

    final Hub hub;

    HubFirmwareCheck$UpdateDialogListener(HubFirmwareCheck hubFirmwareCheck, Hub hub)
    {
        check = hubFirmwareCheck;
        this.hub = hub;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which)
    {
        // -1 is DialogInterface.BUTTON_POSITIVE; any other button does nothing. Update opens
        // GSEActivity in hub-update-only mode for this hub's id.
        switch (which)
        {
            case DialogInterface.BUTTON_POSITIVE:
            {
                Intent intent = new Intent(check.activityRef.get(), GSEActivity.class);
                intent.putExtra("com.bratelor.android.gse.GSEActivity.update_hub_only_mode", true);
                intent.putExtra("GSE_INITIAL_HUB_ID", hub.getId());
                // This call and the intent above each read activityRef.get() separately. Only the
                // positive button reaches either read.
                check.activityRef.get().startActivity(intent);
            }
            break;
        }
    }
}
