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
    final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment fragment;

    GettingStartedTvAllDoneFragment$DevicesObserver(final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(RetrofitError error) {
        fragment.showLoadError();
    }

    @Override
    public void onCompleted() {
        fragment.enableNextButton();
    }
}
