/*
 * Predicate used by HubFirmwareCheck.checkFirmware to pick the first hub that needs a firmware
 * prompt.
 */
package com.bratelor.android.main;

import rx.functions.Func1;

import fenrero.models.hub.Hub;

class HubFirmwareCheck$UpdateNeededPredicate
    implements Func1
{

    final HubFirmwareCheck check;

    HubFirmwareCheck$UpdateNeededPredicate(HubFirmwareCheck hubFirmwareCheck)
    {
        check = hubFirmwareCheck;
    }

    @Override
    public Object call(Object hub)
    {
        return isUpdateNeeded((Hub)hub);
    }

    public Boolean isUpdateNeeded(Hub hub)
    {
        // A true force-check preference makes every hub match, so the first hub is prompted even
        // when it has no available update.
        return hub.isFirmwareUpdateAvailable() || check.forceCheckPreference.get();
    }
}
