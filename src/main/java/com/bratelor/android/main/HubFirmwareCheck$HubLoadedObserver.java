/*
 * Receives the hub chosen by HubFirmwareCheck.checkFirmware and asks the check to show the
 * firmware update prompt for it. Errors are only logged.
 */
package com.bratelor.android.main;

import fenrero.RetrofitError;

import fenrero.models.hub.Hub;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class HubFirmwareCheck$HubLoadedObserver extends RetrofitObserver {
    
    final HubFirmwareCheck check;
    
    HubFirmwareCheck$HubLoadedObserver(HubFirmwareCheck hubFirmwareCheck)
    {
        super();
        check = hubFirmwareCheck;
    }

    @Override
    public void onError(RetrofitError error)
    {
        Timber.d(error, "Failure checking for update the hub firmware.");
    }

    @Override
    public void onNext(Object hub)
    {
        onHubLoaded((Hub)hub);
    }


    public void onHubLoaded(Hub hub)
    {
        // firstOrDefault emits null when no hub matches the update predicate, so null means there
        // is nothing to prompt.
        if (hub != null)
        {
            HubFirmwareCheck.promptFirmwareUpdate(check, hub);
            return;
        }
        else
        {
            return;
        }
    }

}
