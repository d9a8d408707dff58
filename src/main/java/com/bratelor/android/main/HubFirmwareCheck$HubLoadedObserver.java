package com.bratelor.android.main;

import fenrero.RetrofitError;

import fenrero.models.hub.Hub;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class HubFirmwareCheck$1 extends RetrofitObserver {
    
    final HubFirmwareCheck check;
    
    HubFirmwareCheck$1(HubFirmwareCheck hubFirmwareCheck)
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
    public void onNext(Object obj)
    {
        onHubLoaded((Hub)obj);
    }


    /**
     * Null is the firstOrDefault default, meaning no hub needed an update, so nothing is shown.
     * Errors are only logged.
     */
    public void onHubLoaded(Hub hub)
    {
        if (hub != null)
        {
            HubFirmwareCheck.access$5900(check, hub);
            return;
        }
        else
        {
            return;
        }
    }

}
