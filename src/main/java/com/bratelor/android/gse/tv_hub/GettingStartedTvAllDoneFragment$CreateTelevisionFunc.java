/*
 * Step of the TV setup chain that takes the result of a device-exists check. It returns either a
 * create request for the TV on the activity's location and hub, or an empty stream.
 */
package com.bratelor.android.gse.tv_hub;

import rx.Observable;
import rx.functions.Func1;

/**
 * Creates the TV device under the given name, but only when the check found none.
 */
class GettingStartedTvAllDoneFragment$CreateTelevisionFunc implements Func1<Boolean, Observable<Void>>{
    final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment fragment;
    final String tvDeviceName;

    GettingStartedTvAllDoneFragment$CreateTelevisionFunc(final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment fragment, final String tvDeviceName) {
        this.fragment = fragment;
        this.tvDeviceName = tvDeviceName;
    }

    @Override
    public Observable<Void> call(Boolean deviceExists) {
        return createTelevisionIfAbsent(deviceExists);
    }

    public Observable<Void> createTelevisionIfAbsent(final Boolean deviceExists) {
        // Unboxing a null deviceExists throws NullPointerException. When the device exists, the
        // empty stream completes with no items, so nothing downstream receives a value.
        if (!deviceExists) {
            return fragment.fenreRo.createTelevisionDevice(fragment.getGseActivity().getLocationId(), fragment.getGseActivity().getHubId())
                    .onErrorReturn(new GettingStartedTvAllDoneFragment$CreateTelevisionFunc$IgnoreErrorFunc(this));
        }
        else
            return Observable.empty();
    }
}
