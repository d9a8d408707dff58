package com.bratelor.android.gse.tv_hub;

import java.util.List;

import rx.functions.Func1;

import fenrero.models.device.Device;

/**
 * Matches by exact, case-sensitive name against the TV name, not by type, so a renamed TV device
 * counts as absent.
 */
class GettingStartedTvAllDoneFragment$HasSamsungTvFunc implements Func1<List<Device>, Boolean> {
        final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment fragment;

    GettingStartedTvAllDoneFragment$HasSamsungTvFunc(final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment fragment) {
                super();
                this.fragment = fragment;
            }

    @Override
    public Boolean call(List<Device> deviceList) {
        return hasSamsungTv(deviceList);
    }

    public Boolean hasSamsungTv(final List<Device> deviceList) {
        for (Device device : deviceList) {
            // A device with a null name throws NullPointerException here.
            if (device.getName().equals("2016 Samsung Smart TV"))
                return true;
        }
        return false;
    }
}
