/*
 * Records a Smart Setup page view once SmartSetupFragment's onResume delivers the current user.
 * The tracked title depends on whether that user is logged in. A load error is only logged, so
 * nothing is tracked in that case.
 */
package com.bratelor.android.plus;

import com.bratelor.android.analytics.Smartlytics;

import fenrero.RetrofitError;

import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class SmartSetupFragment$PageViewTracker extends RetrofitObserver {
    final SmartSetupFragment fragment;

    SmartSetupFragment$PageViewTracker(final SmartSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(final Object o) {
        this.trackSmartSetupView((User) o);
    }

    @Override
    public void onError(final RetrofitError error) {
        Timber.d(error, "error loading user");
    }

    public void trackSmartSetupView(final User user) {
        // For example, a logged-out user is tracked as "Smart Setup; logged out", a logged-in one
        // as "Smart Setup".
        final String pageTitle = user.isLoggedIn() ? "Smart Setup" : "Smart Setup; logged out";
        Smartlytics.track(pageTitle, new Object[0]);
    }
}
