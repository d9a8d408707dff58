/*
 * View-side callbacks that LearnMorePresenter drives: closing the dialog, opening device pairing
 * or the shop page, and showing errors identified by a string resource id.
 */
package com.bratelor.android.fragments.recommender;

import android.support.annotation.StringRes;

import fenrero.RetrofitError;

import fenrero.models.hub.Hub;

public interface LearnMorePresentation {
    void close();

    void openDevicePairing(Hub hub);
    void openShopWebPage();

    void showErrorMessage(String message, @StringRes int resId);
    void showRetrofitError(RetrofitError cause, String message, @StringRes int resId);
}
