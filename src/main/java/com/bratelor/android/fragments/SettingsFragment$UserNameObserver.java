/*
 * Sets the logout button label from the loaded user. A non-empty full name is added in parentheses
 * after the base string, while an error or a null or empty name shows the base string alone.
 */
package com.bratelor.android.fragments;

import fenrero.RetrofitError;

import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

class SettingsFragment$UserNameObserver extends RetrofitObserver {
    final SettingsFragment fragment;

    SettingsFragment$UserNameObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(RetrofitError error) {
        showDefaultName();
    }

    @Override
    public void onNext(Object user) {
        showUserName((User) user);
    }

    public void showUserName(User user) {
        String fullName = user.getFullName();
        if (fullName != null && fullName.length() > 0) {
            // With base string L and name N the label becomes "L (N)".
            fragment.logoutButton.setText(String.format("%s (%s)", new Object[] {
                    fragment.getString(2131165838), fullName
            }));
        } else {
            showDefaultName();
        }
    }

    private void showDefaultName() {
        fragment.logoutButton.setText(fragment.getString(2131165838));
    }
}
