/*
 * Dagger factory that supplies a MonitoredRegionsPresentation by calling the module's
 * providePresentation on each get. That provider is not marked @Nullable, so checkNotNull rejects
 * a null result with a NullPointerException carrying the message shown; create builds a factory
 * for a given module.
 */
package com.bratelor.android.myaccount.fragment.di.module;

import com.bratelor.android.myaccount.fragment.presentation.MonitoredRegionsPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonitoredRegionsModule_ProvidePresentationFactory implements Factory<MonitoredRegionsPresentation> {
    private final MonitoredRegionsModule module;

    public MonitoredRegionsModule_ProvidePresentationFactory(MonitoredRegionsModule module) {
        // Only checked when Java assertions are enabled; otherwise a null module fails later,
        // inside get.
        assert module != null;
        this.module = module;
    }

    @Override
    public MonitoredRegionsPresentation get() {
        return Preconditions.checkNotNull(
                module.providePresentation(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MonitoredRegionsPresentation> create(MonitoredRegionsModule module) {
        return new MonitoredRegionsModule_ProvidePresentationFactory(module);
    }
}
