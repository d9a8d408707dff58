/*
 * Supplies DownloadAppPresentation by calling DownloadAppModule.providePresentation on every
 * get(), so each call returns the single instance the module holds.
 */
package com.bratelor.android.apptransition.fragment.di.module;

import com.bratelor.android.apptransition.fragment.presentation.DownloadAppPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadAppModule_ProvidePresentationFactory
        implements Factory<DownloadAppPresentation> {
    private final DownloadAppModule module;

    public DownloadAppModule_ProvidePresentationFactory(DownloadAppModule module) {
        // Checked only when Java assertions are enabled; otherwise a null module fails at the
        // first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public DownloadAppPresentation get() {
        // A null from the module throws NullPointerException with this message instead of reaching
        // a consumer.
        return Preconditions.checkNotNull(
                module.providePresentation(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DownloadAppPresentation> create(DownloadAppModule module) {
        return new DownloadAppModule_ProvidePresentationFactory(module);
    }
}
