package com.bratelor.android.gse.tv_hub;

import rx.functions.Func1;

/**
 * Turns a creation error into a null item, so the chain goes on to the reload instead of ending in
 * onError.
 */
class GettingStartedTvAllDoneFragment$CreateTelevisionFunc$IgnoreErrorFunc implements Func1<Throwable, Void> {
    final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment$CreateTelevisionFunc createFunc;

    GettingStartedTvAllDoneFragment$CreateTelevisionFunc$IgnoreErrorFunc(final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment$CreateTelevisionFunc createFunc) {
        this.createFunc = createFunc;
    }

    @Override
    public Void call(Throwable throwable) {
        return ignoreError(throwable);
    }

    public Void ignoreError(final Throwable throwable) {
        return null;
    }
}
