/*
 * Used in flatMap to turn one emitted device list into an Observable of a single list that holds
 * only devices with incomplete setup. Filtering keeps the input order, and an empty input still
 * yields one empty list.
 */
package com.bratelor.android.plus;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.device.Device;

class PlusRecentlyConnectedFragment$IncompleteDevicesMapper implements Func1<List<Device>, Observable<List<Device>>> {
    final PlusRecentlyConnectedFragment fragment;

    PlusRecentlyConnectedFragment$IncompleteDevicesMapper(final PlusRecentlyConnectedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Observable<List<Device>> call(final List<Device> devices) {
        return filterIncompleteDevices(devices);
    }

    public Observable<List<Device>> filterIncompleteDevices(final List<Device> devices) {
        return Observable.from(devices)
            .filter(new PlusRecentlyConnectedFragment$IncompleteDevicesMapper$SetupIncompleteFilter(this))
            .toList();
    }
}
