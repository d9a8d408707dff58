package com.bratelor.android.util.checker.checks;

import com.bratelor.android.adt.securitymanager.helper.SecuritySystemUtil;

import javax.inject.Inject;

import rx.Observable;

import fenrero.models.hub.Hub;

/**
 * Checks if provided {@link Hub} represents an ADT Hub
 */
public class AdtHubCheck {
    @Inject
    AdtHubCheck() {
    }

    /**
     * The lookup runs when this method is called, not on subscribe, and the observable emits that
     * single answer.
     */
    public Observable<Boolean> isAdtHub(Hub hub) {
        return Observable.just(SecuritySystemUtil.isAdtHub(hub));
    }
}
