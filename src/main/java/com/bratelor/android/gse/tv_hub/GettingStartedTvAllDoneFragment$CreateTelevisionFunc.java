package com.bratelor.android.gse.tv_hub;

import rx.Observable;
import rx.functions.Func1;

/**
 * Creates the TV device under the given name, but only when the check found none.
 */
class GettingStartedTvAllDoneFragment$CreateTelevisionFunc implements Func1<Boolean, Observable<Void>>{
    final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment this$0;
    final String val$finalTvDeviceName;

    GettingStartedTvAllDoneFragment$CreateTelevisionFunc(final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment this$0, final String finalTvDeviceName) {
        this.this$0 = this$0;
        this.val$finalTvDeviceName = finalTvDeviceName;
    }

    @Override
    public Observable<Void> call(Boolean pBoolean) {
        return createTelevisionIfAbsent(pBoolean);
    }

    public Observable<Void> createTelevisionIfAbsent(final Boolean deviceExists) {
        if (!deviceExists) {
            return this$0.fenreRo.createTelevisionDevice(this$0.getGseActivity().getLocationId(), this$0.getGseActivity().getHubId())
                    .onErrorReturn(new GettingStartedTvAllDoneFragment$CreateTelevisionFunc$IgnoreErrorFunc(this));
        }
        else
            return Observable.empty();
    }
}
