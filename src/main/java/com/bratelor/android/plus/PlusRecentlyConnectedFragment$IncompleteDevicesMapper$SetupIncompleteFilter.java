/*
 * Predicate for IncompleteDevicesMapper's Observable.filter: a device passes only when
 * getCompletedSetup() reports false.
 */
package com.bratelor.android.plus;

import rx.functions.Func1;

import fenrero.models.device.Device;

class PlusRecentlyConnectedFragment$IncompleteDevicesMapper$SetupIncompleteFilter implements Func1<Device, Boolean> {
    final PlusRecentlyConnectedFragment$IncompleteDevicesMapper parent;

    PlusRecentlyConnectedFragment$IncompleteDevicesMapper$SetupIncompleteFilter(final PlusRecentlyConnectedFragment$IncompleteDevicesMapper parent) {
        this.parent = parent;
    }

    @Override
    public Boolean call(final Device device) {
        // Returns a boxed Boolean because Func1 requires it; true lets the device through to the
        // resulting list.
        return isSetupIncomplete(device);
    }

    public Boolean isSetupIncomplete(final Device device) {
        return !device.getCompletedSetup();
    }
}
