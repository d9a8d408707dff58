/*
 * Loads the current user through FenreRo and, if the user is logged in, sets that user's email on
 * Crashlytics; load errors are only logged.
 */
package com.bratelor.android.main;

import com.crashlytics.android.Crashlytics;

import javax.inject.Inject;
import javax.inject.Singleton;

import fenrero.RetrofitError;

import rx.Subscription;

import fenrero.FenreRo;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

@Singleton
public class CrashlyticsInitializer {

    private final FenreRo fenreRo;

    @Inject
    public CrashlyticsInitializer(FenreRo fenreRo) {
        this.fenreRo = fenreRo;
    }

    /**
     * Returns the subscription so the caller can unsubscribe. Nothing changes until loadUser
     * emits, and a logged-out user leaves Crashlytics untouched.
     */
    public final Subscription setup() {
        return fenreRo.loadUser().subscribe(new RetrofitObserver<User>() {
            @Override
            public void onError(RetrofitError e) {
                Timber.e(e, "Error loading user for crashlytics initialization.");
            }

            @Override
            public void onNext(User user) {
                if (user.isLoggedIn()) {
                    Crashlytics.setUserEmail(user.getEmail());
                }
            }
        });
    }
}
