/*
 * Receives the owner-account lookup started in loadOwnerAccount and shows or hides the Manage
 * Users row and its divider together. An error is only logged, leaving both views as they were.
 */
package com.bratelor.android.fragments;

import android.view.View;

import com.google.common.base.Optional;

import fenrero.RetrofitError;

import fenrero.models.account.Account;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

class SettingsFragment$AccountObserver extends RetrofitObserver {
    final SettingsFragment fragment;

    SettingsFragment$AccountObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(RetrofitError error) {
        Timber.d(error, "Error retrieving accounts", new Object[0]);
    }

    @Override
    public void onNext(Object account) {
        // The emission is cast to Optional without a check, so any other payload type fails here
        // with ClassCastException.
        updateManageUsersVisibility((Optional) account);
    }

    /**
     * A present account shows Manage Users and its divider. An absent one hides both.
     */
    public void updateManageUsersVisibility(Optional<Account> optional) {
        int visibility;
        if (optional.isPresent()) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        fragment.manageUsersView.setVisibility(visibility);
        fragment.manageUsersDivider.setVisibility(visibility);
    }
}
