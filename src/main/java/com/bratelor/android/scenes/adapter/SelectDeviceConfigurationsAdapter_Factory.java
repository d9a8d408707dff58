/*
 * A Dagger Factory that builds a fresh SelectDeviceConfigurationsAdapter on each get call, gives
 * it the Activity from the provider, and then runs the members injector over the new instance;
 * create is the static entry point that wraps both providers.
 */
package com.bratelor.android.scenes.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectDeviceConfigurationsAdapter_Factory implements Factory<SelectDeviceConfigurationsAdapter> {

    private final MembersInjector<SelectDeviceConfigurationsAdapter> membersInjector;
    private final Provider<Activity> activityProvider;

    @Override
    public SelectDeviceConfigurationsAdapter get() {
        return createAdapter();
    }

    public SelectDeviceConfigurationsAdapter_Factory(MembersInjector<SelectDeviceConfigurationsAdapter> membersInjector, Provider<Activity> activityProvider) {
        // These asserts run only when Java assertions are enabled; otherwise null providers are
        // stored as they are.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public SelectDeviceConfigurationsAdapter createAdapter() {
        // The activity is fetched from the provider on every call, so each adapter gets whatever
        // the provider returns at that moment.
        return MembersInjectors.injectMembers(this.membersInjector, new SelectDeviceConfigurationsAdapter(activityProvider.get()));
    }

    public static Factory<SelectDeviceConfigurationsAdapter> create(MembersInjector<SelectDeviceConfigurationsAdapter> membersInjector, Provider<Activity> activityProvider) {
        return new SelectDeviceConfigurationsAdapter_Factory(membersInjector, activityProvider);
    }
}
