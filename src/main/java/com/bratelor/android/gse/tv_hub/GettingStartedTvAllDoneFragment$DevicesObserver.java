package com.bratelor.android.gse.tv_hub;

import java.util.List;

import fenrero.RetrofitError;

import fenrero.models.device.Device;
import fenrero.rx.RetrofitErrorObserver;

/**
 * Final subscriber of the device chain. Completion reveals the result views, and an error shows
 * the error state instead.
 */
class GettingStartedTvAllDoneFragment$DevicesObserver extends RetrofitErrorObserver<List<Device>> {
    final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment this$0;

    GettingStartedTvAllDoneFragment$DevicesObserver(final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onError(RetrofitError pRetrofitError) {
        this$0.showLoadError();
    }

    @Override
    public void onCompleted() {
        this$0.enableNextButton();
    }
}
