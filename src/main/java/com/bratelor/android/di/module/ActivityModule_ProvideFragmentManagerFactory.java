/*
 * Serves the activity's support FragmentManager: each get() asks the module again, so nothing is
 * cached here, and a null from the module is rejected with NullPointerException.
 */
package com.bratelor.android.di.module;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
    private final ActivityModule module;

    public ActivityModule_ProvideFragmentManagerFactory(ActivityModule module) {
        // The assert runs only when assertions are enabled; without them a null module surfaces
        // later as NullPointerException in get().
        assert module != null;
        this.module = module;
    }

    @Override
    public FragmentManager get() {
        return Preconditions.checkNotNull(
                module.provideFragmentManager(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FragmentManager> create(ActivityModule module) {
        return new ActivityModule_ProvideFragmentManagerFactory(module);
    }
}
