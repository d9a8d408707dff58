/*
 * Declares profile access: updating the name fields and username, and reading the User through a
 * cache-aware observable, both with the current password.
 */
package com.bratelor.android.userkit;

import rx.Observable;

import fenrero.models.user.User;
import fenrero.rx.CacheObservable;

public interface ProfileOperations {
    Observable<Void> updateProfile(
        String currentPassword,
        String firstName,
        String lastName,
        String username);

    CacheObservable<User> getProfile(
        String currentPassword,
        String cacheControl);
}
