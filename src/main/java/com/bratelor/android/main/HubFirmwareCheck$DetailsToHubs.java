/*
 * Turns location details into an Observable of their hubs, emitting one item per hub, so that each
 * location's hubs can be checked in turn.
 */
package com.bratelor.android.main;

import rx.Observable;
import rx.functions.Func1;

import fenrero.LocationDetails;
import fenrero.models.hub.Hub;

class HubFirmwareCheck$DetailsToHubs
    implements Func1
{

    final HubFirmwareCheck check;

    HubFirmwareCheck$DetailsToHubs(HubFirmwareCheck hubFirmwareCheck)
    {
        check = hubFirmwareCheck;
    }

    @Override
    public Object call(Object locationDetails)
    {
        // The raw Func1 signature makes this cast necessary, and any input that is not
        // LocationDetails throws ClassCastException.
        return toHubs((LocationDetails)locationDetails);
    }

    /**
     * Null details become an empty stream, so the later firstOrDefault emits null instead of
     * failing.
     */
    public Observable<Hub> toHubs(LocationDetails locationDetails)
    {
        if (locationDetails == null)
        {
            return Observable.empty();
        } else
        {
            // The hubs are emitted in list order and then the stream completes. An empty hub list
            // completes at once, just as the null case does.
            return Observable.from(locationDetails.getHubs());
        }
    }

}
