package com.bratelor.android.main;

import android.view.View;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.rx.CommonSchedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.FenreRo;

@Singleton
public class ContactBookEnabledCheck {

    private final FenreRo fenreRo;
    private final StringPreference locationIdPreference;

    @Inject
    public ContactBookEnabledCheck(FenreRo fenreRo, StringPreference locationIdPreference) {
        this.fenreRo = fenreRo;
        this.locationIdPreference = locationIdPreference;
    }

    /**
     * Returns an empty subscription when no location id is set, so callers can always unsubscribe the
     * result. The view's visibility stays as it was in that case.
     */
    public Subscription bindContactBookVisibility(View view) {
        if(!locationIdPreference.isSet()) return Subscriptions.empty();

        return fenreRo.loadLocation(locationIdPreference.get())
                .withCachedValue()
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new ContactBookEnabledCheck$LocationObserver(this, view));
    }
}
