/*
 * Saves and restores MigrationErrorPresenter's targetEmail in a Bundle for icepick, under keys
 * prefixed by the helper's string. restore returns early with no saved bundle, and both methods
 * chain to the superclass injector.
 */
package com.bratelor.android.account.migration.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MigrationErrorPresenter$$Icepick<T extends MigrationErrorPresenter> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper HELPER
            = new Injector.Helper("com.bratelor.android.account.migration.fragment.presenter.MigrationErrorPresenter$$Icepick.", BUNDLERS);
    @Override public void restore(T target, Bundle state) {
        if (state == null) return;
        // Assigns the field directly, so targetEmail must stay visible to classes in this package.
        target.targetEmail = HELPER.getString(state, "targetEmail");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        HELPER.putString(state, "targetEmail", target.targetEmail);
    }

}
