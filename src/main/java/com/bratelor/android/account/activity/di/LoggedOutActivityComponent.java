/*
 * Dagger subcomponent whose single inject method fills a LoggedOutActivity's injected fields from
 * LoggedOutActivityModule's bindings.
 */
package com.bratelor.android.account.activity.di;

import com.bratelor.android.account.activity.LoggedOutActivity;

import dagger.Subcomponent;

@Subcomponent(
    modules = {LoggedOutActivityModule.class}
)
public interface LoggedOutActivityComponent {
    void inject(LoggedOutActivity activity);
}
