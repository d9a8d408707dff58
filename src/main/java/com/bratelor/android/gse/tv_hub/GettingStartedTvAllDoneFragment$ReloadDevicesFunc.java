package com.bratelor.android.gse.tv_hub;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

import fenrero.models.device.Device;

/**
 * Reload step after creation. The Void value is ignored, and because it goes through loadDevices,
 * its result also refreshes the list.
 */
class GettingStartedTvAllDoneFragment$ReloadDevicesFunc implements Func1<Void, Observable<List<Device>>> {
    final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment fragment;

    GettingStartedTvAllDoneFragment$ReloadDevicesFunc(final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Observable<List<Device>> call(Void aVoid) {
        return reloadDevices(aVoid);
    }

    public Observable<List<Device>> reloadDevices(final Void aVoid) {
        return fragment.loadDevices();
    }
}
