package com.bratelor.android.gse.tv_hub;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Error side effect for loadDevices. It only logs, and the error still travels on to the final
 * subscriber.
 */
class GettingStartedTvAllDoneFragment$LogLoadErrorAction implements Action1<Throwable> {
    final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment fragment;

    GettingStartedTvAllDoneFragment$LogLoadErrorAction(final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Throwable throwable) {
        logLoadError(throwable);
    }

    public void logLoadError(final Throwable throwable) {
        Timber.e("Couldn't load devices - " + throwable);
    }
}
